/*
 * Fills the notification page's three views from an id table and tracks a single pending-rebind
 * flag. The public constructor asks mapBindings for four slots: slot 0 is the root and slots 1 to
 * 3 are the views listed in sViewsWithIds. It then passes the cast views to the base class. The
 * layout declares no variables, so setVariable accepts nothing and executeBindings only clears the
 * flag; a rebind therefore writes nothing into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.widgets.EmptyStateView;

/**
 * Binds the notification list page (fragment_my_notification); the page fills its views.
 */
public class NotificationListBinding extends NotificationListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the array that mapBindings returns. These slot numbers must
        // match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.empty_state_layout, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
    }

    private long mDirtyFlags = -1;

    public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyStateView) bindings[1], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces whatever was pending, including the initial -1, with the single flag.
            // hasPendingBindings then reports true until the scheduled rebind clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
