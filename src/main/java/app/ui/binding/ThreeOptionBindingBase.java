/*
 * Base binding for the list_item_rate_setting layout. It holds three nested RateChildBinding rows,
 * an icon and a label, plus an optionTitle string that subclasses set through setOptionTitle.
 * Static factories inflate or bind the layout through the default DataBindingComponent.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeOptionBindingBase extends ViewDataBinding {

    public static final int VIEW_FLAG = 0;

    /**
     * Each option is a nested binding, not a plain view, so its own fields are reached through it.
     */
    public final RateChildBinding firstOption;

    public final RateChildBinding secondOption;

    public final RateChildBinding thirdOption;

    public final ImageView optionIcon;

    public final TextView optionLabel;

    public String optionTitle;

    public abstract void setOptionTitle(String optionTitleValue);

    public ThreeOptionBindingBase(Object component, View root, RateChildBinding firstOption, RateChildBinding secondOption, RateChildBinding thirdOption, ImageView optionIcon, TextView optionLabel) {

        // Reserves three observable field slots in ViewDataBinding.
        super(component, root, 3);

        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.optionIcon = optionIcon;
        this.optionLabel = optionLabel;

    }

    public static ThreeOptionBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the returned type is
        // the binding registered for this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_rate_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ThreeOptionBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_rate_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ThreeOptionBindingBase bind(View view) {
        // Creates the binding for a view already inflated from this layout.
        return (ThreeOptionBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_rate_setting);
    }
}
