/*
 * Binds a refreshable list screen to one Boolean variable, refreshing. setRefreshing stores the
 * value and sets bit 0x1, and invalidateAll sets 0x2 for a full refresh. executeBindings shows the
 * content group exactly when refreshing is true, treating null as false. On a full refresh it also
 * tints the back and add images.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b1.ViewBindingAdapter;

public final class TransactionRecordSubBinding extends RefreshListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 marks a change to refreshing and 0x2 marks a full refresh. Reads and writes are
     * guarded by synchronized (this).
     */
    public long mDirtyFlags = -1L;

    static {

        sViewsWithIds.put(com.miralio.project.selvolor.R.id.transaction_record_sub_swipe_refresh_layout, 4);

        sViewsWithIds.put(com.miralio.project.selvolor.R.id.transaction_record_sub_record_list, 5);

        sViewsWithIds.put(com.miralio.project.selvolor.R.id.transaction_record_sub_tv_empty, 6);

    }

    public TransactionRecordSubBinding(DataBindingComponent bindingComponent, View source) {

        // Uses seven slots and no included layouts. The views found by id land in slots 4 to 6.
        this(bindingComponent, source, ViewDataBinding.mapBindings(bindingComponent, source, 7, null, sViewsWithIds));

    }

    private TransactionRecordSubBinding(DataBindingComponent bindingComponent, View source, Object[] bindings) {

        // The arguments are cast by position and must match the order of the RefreshListBinding
        // constructor.
        super(bindingComponent, source, (Group) bindings[3], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4]);

        // the empty-state text has no field in the binding
        AppCompatTextView tvEmpty = (AppCompatTextView) bindings[6];

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.contentGroup.setTag(null);

        this.backImage.setTag(null);

        this.addImage.setTag(null);

        // Lets DataBindingUtil.getBinding on the root view return this binding.
        source.setTag(com.miralio.project.selvolor.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override

    public final void invalidateAll() {

        synchronized (this) {

            // Assigning 0x2 covers both the refreshing step (mask 0x3) and the tint step (mask
            // 0x2).
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public final void setRefreshing(Boolean refreshing) {

        this.refreshing = refreshing;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(BR.refreshing);

        requestRebind();

    }

    @Override

    public final void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            // Cleared under the lock, so a setRefreshing call made during the pass schedules a new
            // pass instead of being lost.
            mDirtyFlags = 0L;

        }

        Boolean refreshing = this.refreshing;

        long refreshingFlags = dirtyFlags & 0x3L;

        boolean contentVisible = false;

        boolean hasRefreshing;

        if (refreshingFlags != 0L) {

            hasRefreshing = refreshing != null;

            if (refreshingFlags != 0L) {

                dirtyFlags |= hasRefreshing ? 0x8L : 0x4L;

            }

        } else {

            hasRefreshing = false;

        }

        long visibilityFlags = 0x3L & dirtyFlags;

        if (visibilityFlags != 0L) {

            // contentVisible stays false unless refreshing is non-null. Null gives false,
            // Boolean.TRUE gives true and Boolean.FALSE gives false.
            if (hasRefreshing) {

                contentVisible = refreshing;

            }

            contentVisible = ViewDataBinding.safeUnbox(contentVisible);

        }

        if (visibilityFlags != 0L) {

            ViewBindingAdapter.setVisible(contentGroup, contentVisible);

        }

        // The tint uses a fixed color resource, so it is written only on a full refresh and not on
        // every setRefreshing call.
        if ((dirtyFlags & 0x2L) != 0L) {

            AppCompatImageView backImage = this.backImage;

            ViewBindingAdapter.setTint(getColorFromResource(backImage, com.miralio.project.selvolor.R.color.very_light_pink), backImage);

            AppCompatImageView addImage = this.addImage;

            ViewBindingAdapter.setTint(getColorFromResource(addImage, com.miralio.project.selvolor.R.color.very_light_pink), addImage);

        }

    }

    @Override

    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) {

                return true;

            }

            return false;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the refreshing id is accepted. A non-Boolean value throws ClassCastException, and
        // any other id returns false.
        if (BR.refreshing == variableId) {
            setRefreshing((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so observable field changes never trigger a rebind here.
        return false;
    }
}
