/*
 * Base binding for the close-button layout; it reserves zero observed-field slots in
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AgoraActivityBindingBase extends ViewDataBinding {
    public AgoraActivityBindingBase(Object obj, View root) {
        super(obj, root, 0);
    }
}
