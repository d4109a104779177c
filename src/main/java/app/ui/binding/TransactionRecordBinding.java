/*
 * Concrete binding for fragment_transaction_record: a TabLayout and a ViewPager2 plus an included
 * item_title_bar bound as titleBar. It has no variables; invalidateAll sets the single dirty bit,
 * 0x2. On that pass executeBindings sets the title bar's state-one flag to true and its title to
 * the member_transaction_record string, then runs the title bar's own bindings. invalidateAll and
 * hasPendingBindings also forward to the title bar.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.project.selvolor.R;
import com.google.android.material.tabs.TabLayout;

public final class TransactionRecordBinding extends BaseTabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the title bar at 1, the tab layout at 2 and the pager at 3;
        // the include is attached to the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);

        String[] includeLayouts0 = {"item_title_bar"};
        int[] includeIds0 = {1};
        int[] layoutIds0 = {R.layout.item_title_bar};
        sIncludes.setIncludes(0, includeLayouts0, includeIds0, layoutIds0);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_record_tab, 2);
        sViewsWithIds.put(R.id.transaction_record_view_pager, 3);
    }

    // variables

    public long mDirtyFlags = -1L;

    public TransactionRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransactionRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow BaseTabsBinding's constructor order, with the binding component
        // passed last.
        super(root, (ViewPager2) bindings[3], (TitleBarBinding2) bindings[1],
                (TabLayout) bindings[2], bindingComponent);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Links the included title bar to this parent so it is driven from here.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its bindings rerun along with the values pushed in the
        // next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        long bitField0 = dirtyFlags & 2L;
        boolean value0 = true;
        String string0 = null;
        if (bitField0 != 0L) {
            value0 = true;
            // The title is read from the root's resources at bind time rather than stored in a
            // field.
            string0 = getRoot().getResources().getString(R.string.member_transaction_record);

            // Both are set before executeBindingsOn, so the title bar applies them in this same
            // pass.
            titleBar.setStateOne(value0);
            titleBar.setTitle(string0);
        }

        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding's own flag or the title bar's bindings are outstanding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
