/*
 * Fills the comment page's twelve views by id and keeps one pending-rebind flag; the layout has no
 * variables. The public constructor asks mapBindings for thirteen slots, slot 0 for the root and
 * slots 1 to 12 for the ids in sViewsWithIds. The private constructor casts each slot to the type
 * the base class expects. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the binding's own lock: setting the flag schedules a rebind, and the rebind only clears
 * it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * Binds the article comments page (fragment_article_comment); the page fills its views.
 */
public class QaCommentsBinding extends QaCommentsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor. For example,
        // toolbar is slot 11 and is cast to Toolbar, so a mismatch fails with a ClassCastException
        // when the binding is created.
        sViewsWithIds.put(R.id.btn_cancel_reply, 1);
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.comment_input, 3);
        sViewsWithIds.put(R.id.list_comments, 4);
        sViewsWithIds.put(R.id.progress_bar_submit, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.tv_list_is_empty, 7);
        sViewsWithIds.put(R.id.tv_reply_prompt, 8);
        sViewsWithIds.put(R.id.tv_replying_user_name, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.image_avatar, 12);
    }

    /**
     * Starts at -1, with every bit set, and the constructor's call to invalidateAll overwrites it
     * with 0x1.
     */
    private long mDirtyFlags = -1;

    public QaCommentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private QaCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (MaterialButton) bindings[2], (AppCompatEditText) bindings[3], (RecyclerView) bindings[4], (ProgressBar) bindings[5], (SwipeRefreshLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (Toolbar) bindings[11], (ImageView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
