/*
 * Declares the typed views and the two variables of the question confirm page, and leaves the
 * setters and the binding logic to a subclass. The static inflate and bind methods go through
 * ViewDataBinding with the default binding component. That component picks the binding class made
 * for the fragment_qa_confirm layout and returns it as this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QAData;

/**
 * Base of the question confirm page binding (fragment_qa_confirm): the confirm text, the send and
 * edit actions, the point warning, the title bar.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {

    public final AppCompatTextView qaConfirmHint;

    public final AppCompatTextView editButton;

    public final AppCompatTextView submitButton;

    public final TitleBarBinding2 titleBar;

    public final AppCompatTextView qaConfirmSendButton;

    public Boolean isFree;

    public QAData qaData;

    public ViewDataBindingBase(Object bindingComponent, View root, AppCompatTextView qaConfirmHint, AppCompatTextView editButton, AppCompatTextView submitButton, TitleBarBinding2 titleBar, AppCompatTextView qaConfirmSendButton) {
        // Zero local observable fields, so this binding watches no field of its own for changes.
        super(bindingComponent, root, 0);
        this.qaConfirmHint = qaConfirmHint;
        this.editButton = editButton;
        this.submitButton = submitButton;
        this.titleBar = titleBar;
        this.qaConfirmSendButton = qaConfirmSendButton;
    }

    public abstract void setIsFree(Boolean isFree);

    public abstract void setQaData(QAData qaData);

    public static ViewDataBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return type, so no cast is needed here, unlike in
        // bind below.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDataBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_confirm, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDataBindingBase bind(View view) {
        // Binds a view that is already inflated from fragment_qa_confirm; the cast relies on the
        // binding made for that layout extending this class.
        return (ViewDataBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qa_confirm);
    }
}
