/*
 * Abstract binding for the list_item_rate_setting_child row: an icon, an EditText and a label,
 * plus an int value and an enabled flag. RateSettingBinding includes three of these rows. During a
 * full rebind it calls setValue on each one and then runs their pending bindings. The static
 * helpers inflate or bind the row layout with the default component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RateChildBinding extends ViewDataBinding {

    // views

    public final ImageView icon;

    public final EditText input;

    public final TextView label;

    // variables

    public boolean enabled;

    /**
     * Both variables are primitives, so they hold false and 0 until they are assigned.
     */
    public int value;

    public RateChildBinding(Object localFieldOldBinder, View root, ImageView icon, EditText input, TextView label) {
        // 0 observable local fields are registered with ViewDataBinding.
        super(localFieldOldBinder, root, 0);
        this.icon = icon;
        this.input = input;
        this.label = label;
    }

    public abstract void refresh();

    /**
     * RateSettingBinding passes 15, 30 and 60 to its first, second and third rows.
     */
    public abstract void setValue(int value);

    public static RateChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_rate_setting_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RateChildBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_rate_setting_child, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RateChildBinding bind(View view) {
        return (RateChildBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_rate_setting_child);
    }
}
