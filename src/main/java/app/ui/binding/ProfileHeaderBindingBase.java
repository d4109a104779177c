/*
 * Abstract holder for the list_item_qa_product layout. It keeps a shaped avatar image and five
 * text views as final fields set at construction, and offers static inflate and bind helpers that
 * go through the default binding component. It declares no variables, so a subclass only has to
 * fill these fields and supply the binding passes.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    public final ShapeableImageView avatarImage;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProfileHeaderBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 0 means no observable fields are tracked for this layout.
        super(obj, view, 0);
        this.avatarImage = shapeableImageView;
        // The second to sixth arguments become title, subtitle, date, count and status in that
        // order, whatever their alphabetical field order.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dateText = textView3;
        this.countText = textView4;
        this.statusText = textView5;
    }

    public static ProfileHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_product, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProfileHeaderBindingBase bind(View view) {
        return (ProfileHeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_qa_product);
    }
}
