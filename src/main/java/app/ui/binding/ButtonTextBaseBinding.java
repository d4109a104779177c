/*
 * Declares the data-binding base for the submit footer layout. It holds the footer's single
 * MaterialButton and a button text value, and leaves setButtonText to a concrete subclass. The
 * static inflate and bind methods go through the data-binding runtime with the default binding
 * component, so callers get this base type whatever subclass backs the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * Base of the submit footer binding (list_footer_submit): one button and its text.
 */
public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    public final MaterialButton button;

    public String buttonText;

    public ButtonTextBaseBinding(Object bindingComponent, View root, MaterialButton button) {
        // The zero tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setButtonText(String buttonText);

    public static ButtonTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_footer_submit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonTextBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_footer_submit, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ButtonTextBaseBinding bind(View view) {
        return (ButtonTextBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_footer_submit);
    }
}
