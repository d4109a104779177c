/*
 * Base binding that holds a hint, title, body and two button text views, plus an included title
 * bar binding. Static factories inflate or bind the fragment_teacher_info layout through the
 * default DataBindingComponent. A generated subclass passes the mapped views to the constructor
 * and binds them.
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

public abstract class QaConfirmBindingBase extends ViewDataBinding {
  public final TextView qaConfirmHint;
    /**
     * Nested binding for the included title bar; subclasses forward values to it and run its
     * bindings.
     */
    public final TitleBarBinding2 titleBar;
  public final TextView qaConfirmTitle;
    public final TextView qaConfirmBody;
  public final AppCompatTextView qaConfirmSendButton;
    public final TextView qaConfirmEditButton;
    
    
    public QaConfirmBindingBase(Object component, View root, TextView qaConfirmHint, TitleBarBinding2 titleBarBase, TextView qaConfirmTitle, TextView qaConfirmBody, AppCompatTextView qaConfirmSendButton, TextView qaConfirmEditButton) {
        // Reserves one observable field slot in ViewDataBinding.
        super(component, root, 1);
        this.qaConfirmHint = qaConfirmHint;
        this.titleBar = titleBarBase;
        this.qaConfirmTitle = qaConfirmTitle;
        this.qaConfirmBody = qaConfirmBody;
        this.qaConfirmSendButton = qaConfirmSendButton;
        this.qaConfirmEditButton = qaConfirmEditButton;
    }

    public static QaConfirmBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view joins root; the result is the binding registered
        // for the layout, returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static QaConfirmBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static QaConfirmBindingBase bind(View view) {
        // Creates the binding for a view already inflated from this layout.
        return (QaConfirmBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_teacher_info);
    }
}
