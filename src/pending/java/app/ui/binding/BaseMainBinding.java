package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.views.FloatBtn;

/**
 * Base for the main screen, holding the float button, the main container and the room layout.
 */
public abstract class BaseMainBinding extends ViewDataBinding {

    // views

    public final FloatBtn floatButton;

    public final ConstraintLayout mainContainer;

    public final LinearLayout roomLayout;

    /**
     * Plain field. Its changes reach the views only through setVisible.
     */
    public Boolean visible;

    public BaseMainBinding(Object localFieldOldBinder, View root, FloatBtn floatButton, ConstraintLayout mainContainer, LinearLayout roomLayout) {
        // No observed local fields.
        super(localFieldOldBinder, root, 0);
        this.floatButton = floatButton;
        this.mainContainer = mainContainer;
        this.roomLayout = roomLayout;
    }

    public abstract void setVisible(Boolean visible);

}
