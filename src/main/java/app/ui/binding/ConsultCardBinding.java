/*
 * Declares the view fields and the consultInfo variable for the list_item_category_teacher_product
 * layout. Static factories inflate that layout or bind to an existing view. The concrete subclass
 * fills the seven views and turns a ConsultInfo into their text and images through setConsultInfo.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ConsultCardBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  /**
   * Holds the last value passed to setConsultInfo, and the subclass reads it at bind time.
   * Assigning the field directly does not mark the binding dirty.
   */
  public ConsultInfo consultInfo;

  public final ShapeableImageView avatarImage;

  public final AppCompatTextView badgeText;

  public final TextView contentText;

  public final TextView statusText;

  public final ShapeableImageView thumbImage;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Implementations store the value and request a rebind so that the views update.
   */
  public abstract void setConsultInfo(ConsultInfo consultInfo);

  public ConsultCardBinding(Object _bindingComponent, View _root, ShapeableImageView avatarImage, TextView titleText, AppCompatTextView badgeText, ShapeableImageView thumbImage, TextView timeText, TextView contentText, TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.badgeText = badgeText;
    this.thumbImage = thumbImage;
    this.timeText = timeText;
    this.contentText = contentText;
    this.statusText = statusText;
  }

    public static ConsultCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_teacher_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConsultCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_category_teacher_product, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast to ConsultCardBinding holds only when the view comes from
     * list_item_category_teacher_product.
     */
    public static ConsultCardBinding bind(View view) {
        return (ConsultCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_category_teacher_product);
    }
}
