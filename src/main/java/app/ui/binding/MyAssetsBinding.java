/*
 * Binds a screen made of an included title bar, a tab layout and a view pager, and has no
 * variables of its own. Its only input is the full-rebind bit, on which executeBindings gives the
 * title bar a fixed Boolean.FALSE state and the my_assets_title_bar_text string. The included bar
 * is registered as a child and invalidated together with this binding. Its pending work is also
 * run and checked from here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.project.selvolor.R;
import com.google.android.material.tabs.TabLayout;

public final class MyAssetsBinding extends TabPagerBindingBase {
    /**
     * Four view slots. The root at index 0 includes item_title_bar, and mapBindings stores that
     * layout's own binding object at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        String[] layouts = {"item_title_bar"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.item_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_assets_tab_layout, 2);
        sViewsWithIds.put(R.id.my_assets_view_pager, 3);
    }

    public MyAssetsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MyAssetsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 1 is the included bar's binding, and slots 2 and 3 are the tab layout and pager ids
        // from sViewsWithIds.
        super(view, (ViewPager2) views[3], (TitleBarBinding2) views[1], (TabLayout) views[2], bindingComponent);
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        TitleBarBinding2 titleBarBinding2 = this.toolbar;
        // Registering the included bar as a contained binding routes its rebind requests through
        // this binding.
        if (titleBarBinding2 != null) {
            setContainedBinding(titleBarBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included bar is invalidated too, so a full rebind also refreshes everything the bar
        // binds itself.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        Boolean bool;
        String str;
        long flags;
        synchronized (this) {
            str = null;
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll, so the title values are pushed on the first pass
        // and after each invalidateAll.
        if ((flags & 2) != 0) {
            bool = Boolean.FALSE;
            str = getRoot().getResources().getString(R.string.my_assets_title_bar_text);
        } else {
            bool = null;
        }
        if ((flags & 2) != 0) {
            this.toolbar.setStateOne(bool);
            this.toolbar.setTitle(str);
        }
        // Runs even when nothing here was dirty, so values set directly on the toolbar are applied
        // in this binding's pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included bar counts as pending for this binding too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
