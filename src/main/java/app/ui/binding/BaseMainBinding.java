/*
 * Abstract data-binding base for the activity_main layout. It exposes the floating button, the
 * main container and the room layout as final view fields, plus a nullable visible flag. The
 * static inflate and bind helpers call ViewDataBinding with the default component and the
 * activity_main layout id, then hand back the result as this type.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.views.FloatBtn;

public abstract class BaseMainBinding extends ViewDataBinding {

    // views

    public final FloatBtn floatButton;

    public final ConstraintLayout mainContainer;

    public final LinearLayout roomLayout;

    /**
     * Boxed, so it stays null until setVisible runs; MainActivityBinding reads null as false when
     * binding.
     */
    public Boolean visible;

    public BaseMainBinding(Object localFieldOldBinder, View root, FloatBtn floatButton, ConstraintLayout mainContainer, LinearLayout roomLayout) {
        // The trailing 0 is the count of observable local fields registered with ViewDataBinding;
        // this layout has none.
        super(localFieldOldBinder, root, 0);
        this.floatButton = floatButton;
        this.mainContainer = mainContainer;
        this.roomLayout = roomLayout;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind.
     */
    public abstract void setVisible(Boolean visible);

    public static BaseMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseMainBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the caller must add the returned root
        // to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseMainBinding bind(View view) {
        return (BaseMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
