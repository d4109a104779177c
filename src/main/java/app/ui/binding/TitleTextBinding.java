/*
 * Concrete binding for a label inside a FrameLayout whose text size follows the selected variable.
 * setSelected sets flag 0x1 and invalidateAll sets 0x2. executeBindings, on mask 3, picks
 * R.dimen.dimen_text_24 when selected is true and R.dimen.dimen_text_20 otherwise. No id map is
 * used; there are only two slots, the root and the label.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

public final class TitleTextBinding extends ItemSelectedBindingBase {

    // variables

    public long mDirtyFlags = -1L;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Null includes and a null id map mean both views are found by their binding tags; slot 1
        // is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        this.labelText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks full invalidation and replaces the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        // The field is written before flag 0x1 is raised, so the next pass reads the new value.
        this.isSelected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean selected = this.isSelected;

        float dimension0 = 0f;
        long bitField0 = dirtyFlags & 3L;
        if (bitField0 != 0L) {
            // A null selected unboxes to false and so gets the dimen_text_20 size.
            boolean value = ViewDataBinding.safeUnbox(selected);
            if (bitField0 != 0L) {
                dirtyFlags |= value ? 0x8L : 0x4L;
            }
            // getDimension returns a pixel value already scaled for the display's metrics.
            dimension0 = value ? labelText.getResources().getDimension(R.dimen.dimen_text_24)
                    : labelText.getResources().getDimension(R.dimen.dimen_text_20);
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value from
            // getDimension, so the size is not scaled a second time.
            labelText.setTextSize(0, dimension0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.selected is accepted, and the value is cast to Boolean.
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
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
