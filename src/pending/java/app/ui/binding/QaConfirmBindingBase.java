package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the view references of the qa confirm layout. TeacherInfoBinding also extends it and
 * reuses these fields for its own category views.
 */
public abstract class QaConfirmBindingBase extends ViewDataBinding {
  public final TextView qaConfirmHint;
    public final ItemTitleBarBinding titleBar;
  public final TextView qaConfirmTitle;
    public final TextView qaConfirmBody;
  public final AppCompatTextView qaConfirmSendButton;
    public final TextView qaConfirmEditButton;
    
    
    public QaConfirmBindingBase(Object component, View root, TextView qaConfirmHint, ItemTitleBarBinding titleBarBase, TextView qaConfirmTitle, TextView qaConfirmBody, AppCompatTextView qaConfirmSendButton, TextView qaConfirmEditButton) {
        // The 1 is the localFieldCount given to ViewDataBinding, which reserves one observable
        // field slot.
        super(component, root, 1);
        this.qaConfirmHint = qaConfirmHint;
        this.titleBar = titleBarBase;
        this.qaConfirmTitle = qaConfirmTitle;
        this.qaConfirmBody = qaConfirmBody;
        this.qaConfirmSendButton = qaConfirmSendButton;
        this.qaConfirmEditButton = qaConfirmEditButton;
    }
}
