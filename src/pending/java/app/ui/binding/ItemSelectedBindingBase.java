package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the label view and an isSelected variable that subclasses assign in setSelected.
 */
public abstract class ItemSelectedBindingBase extends ViewDataBinding {

    public static final int VIEW_FLAG = 0;

    public final TextView labelText;

    public Boolean isSelected;

    public abstract void setSelected(Boolean isSelectedValue);

    public ItemSelectedBindingBase(Object component, View root, TextView labelText) {

        // VIEW_FLAG (0) is passed as the localFieldCount, so there are no observable field slots.
        super(component, root, VIEW_FLAG);

        this.labelText = labelText;
        
    }

    
}
