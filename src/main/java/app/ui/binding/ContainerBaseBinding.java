/*
 * Abstract binding base for the dialog_full_screen layout with no variables and no view fields;
 * its static helpers inflate or bind that layout through the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ContainerBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public ContainerBaseBinding(Object _bindingComponent, View _root) {
        // Passes zero observed local fields, since the layout binds no data.
        super(_bindingComponent, _root, 0);
    }

    public static ContainerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_full_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ContainerBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_full_screen, null, false, DataBindingUtil.getDefaultComponent());
    }

    // The cast assumes the binding found for the view belongs to this type.
    public static ContainerBaseBinding bind(View view) {
        return (ContainerBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_full_screen);
    }
}
