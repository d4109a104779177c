package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ContainerBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    // No observable local fields are tracked.
    public ContainerBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
