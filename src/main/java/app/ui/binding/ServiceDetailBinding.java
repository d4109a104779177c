/*
 * Binds a screen of two buttons under an included title bar. It has no variables, so its only work
 * happens on a full rebind, when it sets the bar's stateOne to Boolean.TRUE and its title to the
 * member_service_detail string. The bar is registered as a contained binding and invalidated with
 * this one. Its pending bindings are run and reported through this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.google.android.material.button.MaterialButton;

public final class ServiceDetailBinding extends ButtonPairBinding {
    /**
     * The root at slot 0 includes item_title_bar, whose binding lands in slot 1; the two button
     * ids map to slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        String[] layouts = {"item_title_bar"};
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.item_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_detail_btn_service_policy, 2);
        sViewsWithIds.put(R.id.service_detail_btn_privacy_policy, 3);
    }

    public ServiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ServiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3, the privacy policy button, and slot 2, the service policy button, are passed in
        // that order.
        super(bindingComponent, view, (MaterialButton) views[3], (MaterialButton) views[2], (TitleBarBinding2) views[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag((Object) null);
        TitleBarBinding2 titleBarBinding2 = this.includedBar2;
        if (titleBarBinding2 != null) {
            // Makes the included bar a child of this binding, so its rebind requests go through
            // this one.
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
        // Invalidating the bar as well means a full rebind also redoes everything the bar binds
        // itself.
        this.includedBar2.invalidateAll();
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
            bool = Boolean.TRUE;
            str = getRoot().getResources().getString(R.string.member_service_detail);
        } else {
            bool = null;
        }
        if ((flags & 2) != 0) {
            this.includedBar2.setStateOne(bool);
            this.includedBar2.setTitle(str);
        }
        // Always runs, so values set directly on the bar are applied in this pass.
        executeBindingsOn(this.includedBar2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar makes this binding pending too.
        if (this.includedBar2.hasPendingBindings()) {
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
