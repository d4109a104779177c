package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class TitleBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public String title;

    public TitleBaseBinding(Object _bindingComponent, View _root) {
        // NO_ID is 0 and is used here as the count of observable local fields.
        super(_bindingComponent, _root, NO_ID);
    }

    public abstract void setTitle(@Nullable String title);

}
