package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * One option row. RateSettingBinding sets its value to 15, 30 or 60 on a full rebind.
 */
public abstract class RateChildBinding extends ViewDataBinding {

    // views

    public final ImageView icon;

    public final EditText input;

    public final TextView label;

    // variables

    public boolean enabled;

    public int value;

    public RateChildBinding(Object localFieldOldBinder, View root, ImageView icon, EditText input, TextView label) {
        super(localFieldOldBinder, root, 0);
        this.icon = icon;
        this.input = input;
        this.label = label;
    }

    public abstract void refresh();

    public abstract void setValue(int value);

}
