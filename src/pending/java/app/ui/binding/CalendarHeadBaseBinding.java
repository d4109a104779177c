package app.ui.binding;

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
        // Zero observed fields: this base has no observable variables to track.
        super(_bindingComponent, _root, 0);
        this.container = container;
    }

}
