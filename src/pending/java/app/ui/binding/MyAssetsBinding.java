package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.project.selvolor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Tabbed assets screen with an included title bar. Bit 2 is its only own dirty bit and means full
 * rebind.
 */
public final class MyAssetsBinding extends TabPagerBindingBase {
    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(4);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        String[] layouts = {"item_title_bar"};
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.item_title_bar}, layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.IdResources.my_assets_tab_layout, 2);
        sViewsWithIds.put(R.IdResources.my_assets_view_pager, 3);
    }

    public MyAssetsBinding(androidx.databinding.b_2 bindingComponent, View view) {
        Object[] views = ViewDataBinding.D0(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        // Argument order follows TabPagerBindingBase: pager, toolbar, tabs, then the binding
        // component.
        super(view, (ViewPager2) views[3], (TitleBarBinding2) views[1], (TabLayout) views[2], bindingComponent);
        this.dirtyFlags = -1;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        TitleBarBinding2 titleBarBinding2 = this.toolbar;
        if (titleBarBinding2 != null) {
            titleBarBinding2.V = this;
        }
        view.setTag(R.IdResources.dataBinding, this);
        B0();
    }

    @Override
    public void B0() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The toolbar keeps its own dirty state, so a full rebind resets it too.
        this.toolbar.B0();
        E0();
    }

    @Override
    public void v0() {
        Boolean bool;
        String str;
        long flags;
        synchronized (this) {
            str = null;
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // stateOne FALSE and the title go into the toolbar only on a full rebind.
        if ((flags & 2) != 0) {
            bool = Boolean.FALSE;
            str = P.getResources().getString(R.string.my_assets_title_bar_text);
        } else {
            bool = null;
        }
        if ((flags & 2) != 0) {
            this.toolbar.setStateOne(bool);
            this.toolbar.setTitle(str);
        }
        this.toolbar.w0();
    }

    /**
     * Pending if this binding or the toolbar has bits set; the toolbar is asked only after this
     * lock is released.
     */
    @Override
    public boolean z0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.z0()) {
            return true;
        }
        return false;
    }
}
