/*
 * Binds a rate row: an integer value is formatted into the label text, and an enabled flag sets
 * the alpha of the icon, input and label and whether the input is enabled. Setters record dirty
 * bits (1 for value, 2 for enabled, 4 for a full invalidate) and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose bits are set.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MemberRateBinding extends RateChildBinding {

    /**
     * The initial value of -1 sets every bit; the constructor's invalidateAll then replaces it
     * with bit 4.
     */
    public long dirtyFlags = -1L;

    public MemberRateBinding(DataBindingComponent bindingComponent, View view) {
        // Four views are mapped from the layout, with no included layouts and no extra id lookups;
        // index 0 is the root ConstraintLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    // Receives the views already mapped from the layout
    private MemberRateBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view,
            (ImageView) views[3],
            (EditText) views[2],
            (TextView) views[1]);
        icon.setTag(null);
        input.setTag(null);
        label.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(com.miralio.project.selvolor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 4 alone matches both mask 5 and mask 6, so the next
            // pass redoes the label text and the alpha.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void refresh() {
        enabled = true;
        synchronized (this) {
            // Bit 2 matches only mask 6, so this recomputes alpha and enabled state and leaves the
            // label text alone.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.enabled);
        requestRebind();
    }

    @Override
    public final void setValue(int value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.value);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // marks bits for the next pass instead of having them erased afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int currentValue = value;
        boolean currentEnabled = enabled;
        float inputProperties = 0;
        boolean alpha = false;
        String labelText = null;
        if ((dirtyFlags & 5L) != 0) {

            Resources res = label.getResources();
            // Example: value 15 is passed as the format argument of the minutes format string.
            labelText = res.getString(com.miralio.project.selvolor.R.string.member_rate_setting_minutes_format, currentValue);
        }
        if ((dirtyFlags & 6L) != 0) {
            if ((dirtyFlags & 6L) != 0) {
                if (currentEnabled) {
                        dirtyFlags |= 16L;
                } else {
                        dirtyFlags |= 8L;
                }
            }
            alpha = currentEnabled;
            // Example: enabled false gives 0.2, so icon, input and label are drawn at 20% opacity
            // and the input is disabled; true restores full opacity.
            inputProperties = currentEnabled ? 1.0F : 0.2F;
        }

        if ((dirtyFlags & 6) != 0) {
            // View.setAlpha exists only from API 11, so older builds get just the enabled state.
            if (getBuildSdkInt() >= 11) {

                this.icon.setAlpha(inputProperties);
                this.input.setAlpha(inputProperties);
                this.label.setAlpha(inputProperties);
            }
            this.input.setEnabled(alpha);
        }
        if ((dirtyFlags & 5L) != 0) {

            TextViewBindingAdapter.setText(label, labelText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.value == variableId) {
            // The Integer is unboxed into setValue's int, so a null variable throws
            // NullPointerException.
            setValue((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
