/*
 * Concrete binding for the full-screen dialog layout that binds no data. It only locates the root
 * and the fragment container and clears the root's binding tag. It still follows the dirty-flag
 * protocol, so the rebind machinery first sees one pending pass and then a clean state.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FragmentContainerBinding extends ContainerBaseBinding{

    public static final  android.util.SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new android.util.SparseIntArray();
        mViewsWithIds.put(R.id.full_screen_dialog_container, 1); // androidx.fragment.app.FragmentContainerView -> full_screen_dialog_container
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root, found by its tag, and slot 1 is the container, found by
        // id; the container is not kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, mViewsWithIds));
    }

    private FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single full-rebind bit, since there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // nothing is bound in this layout, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
