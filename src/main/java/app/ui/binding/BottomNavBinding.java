/*
 * Concrete binding for a layout whose root is a ConstraintLayout holding a LinearLayoutCompat
 * container and a BottomNavigationView. The constructor maps the views into a six-slot array,
 * records itself on the root's tag and then marks everything dirty. executeBindings consumes the
 * single dirty bit and passes false to the container's visibility adapter. There are no variables,
 * so setVariable rejects every id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation wrapper. Its only binding writes a constant to the visibility of
 * navContainer.
 */
public final class BottomNavBinding extends BottomNavBindingBase {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slot 1 is
     * navContainer.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_bottom_view, 2);
        sViewsWithIds.put(R.id.guide_nav_container, 3);
        sViewsWithIds.put(R.id.guide_bottom_meeting_icon, 4);
        sViewsWithIds.put(R.id.guide_bottom_meeting, 5);
    }

    // variables

    public long mDirtyFlags = -1L;

    public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, navContainer at 1, then the four ids above. Only slots 1 and
        // 2 are passed on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayoutCompat) bindings[1],
                (BottomNavigationView) bindings[2]);

        // mapBindings finds these views through their binding tags, and clearing them afterwards
        // leaves those views untagged.
        this.navContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing this under R.id.dataBinding lets code that holds the root view get this binding
        // back.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 0x1, so the first rebind pass applies the visibility.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is shared between invalidation and the rebind pass, so every read or write
        // of it takes this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so any flag raised while the pass runs survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 0x1 is the only flag, and invalidateAll is what sets it.
        long bitField0 = dirtyFlags & 1L;
        boolean value0 = false;
        if (bitField0 != 0L) {
            value0 = false;
        }
        if (bitField0 != 0L) {
            ViewBindingAdapter.setVisible(navContainer, value0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so this returns true even before invalidateAll runs, and
            // stays true until executeBindings clears it.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
