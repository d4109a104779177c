/*
 * Keeps direct references to four views of the dialog_agora_warning layout: the title, countdown
 * and message texts, and the warning ConstraintLayout. Static factories either inflate that layout
 * or attach to a view that is already inflated, and each one goes through the default binding
 * component. A concrete subclass supplies the views and does the binding work.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AgoraWarningBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final TextView countDownText;

  public final TextView messageText;

  public final TextView titleText;

  public final ConstraintLayout warningLayout;

  public AgoraWarningBinding(Object _bindingComponent, View _root, TextView titleText, TextView countDownText, ConstraintLayout warningLayout, TextView messageText) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields, so no field
    // change callback ever triggers a rebind here.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.countDownText = countDownText;
    this.warningLayout = warningLayout;
    this.messageText = messageText;
  }

    public static AgoraWarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agora_warning, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with no parent and no attach, so no layout parameters are
     * taken from a parent.
     */
    public static AgoraWarningBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_agora_warning, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only when the view was inflated from dialog_agora_warning.
     */
    public static AgoraWarningBinding bind(View view) {
        return (AgoraWarningBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_agora_warning);
    }
}
