/*
 * Declares the binding for the item_calendar_head layout, which exposes only its LinearLayout
 * container. The inflate and bind methods go through ViewDataBinding with the default binding
 * component. No variables are declared, so zero local fields are passed to the superclass.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarHeadBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final LinearLayout container;

    static {
        DEFAULT_VALUE = 0;
    }


    public CalendarHeadBaseBinding(Object _bindingComponent, View _root, LinearLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

    /**
     * attachToRoot decides whether the header is added to root; the one-argument overload below
     * always inflates it detached.
     */
    public static CalendarHeadBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CalendarHeadBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar_head, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an existing header view inflated from item_calendar_head rather than creating one.
     */
    public static CalendarHeadBaseBinding bind(View view) {
        return (CalendarHeadBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_calendar_head);
    }
}
