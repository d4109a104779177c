/*
 * Base binding for the list_item_calendar_day layout. It holds one label TextView and a nullable
 * isSelected value, which subclasses set through setSelected. Static factories inflate or bind the
 * layout through the default DataBindingComponent.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectedBindingBase extends ViewDataBinding {

    public static final int VIEW_FLAG = 0;

    public final TextView labelText;

    public Boolean isSelected;

    public abstract void setSelected(Boolean isSelectedValue);

    public ItemSelectedBindingBase(Object component, View root, TextView labelText) {

        // VIEW_FLAG is zero, so no observable field slots are reserved.
        super(component, root, VIEW_FLAG);

        this.labelText = labelText;
        
    }

    

    public static ItemSelectedBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the returned type is
        // whatever binding is registered for the layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_calendar_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectedBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_calendar_day, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectedBindingBase bind(View view) {
        // Creates the binding for a view already inflated from this layout.
        return (ItemSelectedBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_calendar_day);
    }
}
