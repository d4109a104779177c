/*
 * Binds the my-appointment screen: a root layout holding an included title bar, a tab layout and a
 * view pager, with no variables of its own. Static tables tell mapBindings where each view sits in
 * a four-slot array, the constructor hands those views to MainTabsBindingBase and links the title
 * bar binding, and each rebind is driven by one constant dirty bit (2) that sets the title bar's
 * text and first state, then runs the title bar's own bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.miralio.project.selvolor.R;
import com.google.android.material.tabs.TabLayout;

public final class MyAppointmentBinding extends MainTabsBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMapTabs;
    public long pendingFlags;

    static {
        // Slot 0 is the root and its included item_title_bar lands in slot 1; the tab layout and
        // view pager carry no binding tags, so they are found by id and put in slots 2 and 3.
        ViewDataBinding.IncludedLayouts c_2Var = new ViewDataBinding.IncludedLayouts(4);
        includes = c_2Var;
        c_2Var.setIncludes(0, new String[]{"item_title_bar"}, new int[]{1}, new int[]{R.layout.item_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMapTabs = sparseIntArray;
        sparseIntArray.put(R.id.my_appointment_tab_layout, 2);
        sparseIntArray.put(R.id.my_appointment_view_pager, 3);
    }

    public MyAppointmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdMapTabs));
    }

    private MyAppointmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (ViewPager2) bindings[3], (TitleBarBinding2) bindings[1], (TabLayout) bindings[2], bindingComponent);
        this.pendingFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.titleBar;
        if (viewDataBinding != null) {
            // Registering the included binding sends its rebind requests through this binding.
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 2 is the only bit this binding uses.
            this.pendingFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            // Snapshot-and-clear under the lock, so a flag set during the bind survives to
            // schedule another pass instead of being lost.
            this.pendingFlags = 0L;
        }
        if ((j & 2) != 0) {
            this.titleBar.setStateOne(Boolean.FALSE);
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.my_appointment_title_bar_text));
        }
        // Runs after the title bar's variables are set so the included view shows them in this
        // same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return this.titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
