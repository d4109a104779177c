/*
 * Concrete binding for activity_main with one variable, visible, which drives the visibility of
 * roomLayout. setVisible and setVariable store the value and set flag 0x2, while invalidateAll
 * sets 0x4. executeBindings tests both flags together with mask 6 before passing the unboxed value
 * to ViewBindingAdapter.setVisible. The constructor maps five views, and the float button, root
 * container and room layout are passed up to the base class.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.FloatBtn;

public final class MainActivityBinding extends BaseMainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_nav_container, 2);
        sViewsWithIds.put(R.id.main_room_guide_line, 3);
        sViewsWithIds.put(R.id.main_float_btn, 4);
    }

    // variables

    public long mDirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, roomLayout at 1, and the three ids above at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatBtn) bindings[4],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1]);

        this.mainContainer.setTag(null);
        this.roomLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x4, a bit separate from 0x2, so mask 6 catches either cause.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setVisible(Boolean visible) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new value.
        this.visible = visible;

        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners registered on this binding that BR.visible changed.
        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once into a local so that a single pass works from one consistent value.
        Boolean visible = this.visible;

        long bitField0 = dirtyFlags & 6L;
        int value0 = 0;
        boolean value1 = false;
        boolean value2 = false;
        if (bitField0 != 0L) {
            // Null is checked first so the value is never unboxed while null.
            value0 = ((visible != null) ? 1 : 0);
            if ((bitField0 != 0L))
                     {
                dirtyFlags |= ((value0 != 0) ? (16L) : (8L));
            }
        }

        long bitField1 = dirtyFlags & 6L;
        if (bitField1 != 0L) {
            // A null visible gives value0 = 0, so value1 takes value2 (false) and safeUnbox yields
            // false; Boolean.TRUE gives true.
            value1 = ((value0 != 0) ? (visible) : (value2));
            value2 = ViewDataBinding.safeUnbox(value1);
        }
        if (bitField1 != 0L) {
            // A new value or a full invalidation both reapply the visibility.
            ViewBindingAdapter.setVisible(roomLayout, value2);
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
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
