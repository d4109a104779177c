/*
 * Binds a tutorial layout that has a close image and a RecyclerView but no variables. The
 * constructor maps the views once and passes them to ImageListBinding. The only state is a dirty
 * flag that invalidateAll sets and executeBindings clears, so a rebind just marks the binding as
 * up to date.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

public final class TutorialBinding extends ImageListBinding {
    /**
     * Maps the recycler view to slot 1 and the close image to slot 2, and the root takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.tutorial_recycle_view, 1);
        VIEW_IDS.put(R.id.tutorial_close, 2);
    }

    public TutorialBinding(DataBindingComponent dataBindingComponent, View root) {
        // Maps three slots with no included layouts, then passes the array to the private
        // constructor.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, VIEW_IDS));
    }

    // Maps the views only once and hands them to the base binding.
    private TutorialBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The close image comes from slot 2 and the recycler view from slot 1, in the order
        // ImageListBinding's constructor takes them.
        super(dataBindingComponent, root,
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag so hasPendingBindings reports true until the next executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no variables to apply, so clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
