/*
 * Binds a layout with a title, a tab strip and a list. setTabTitle and setLoading store their
 * value, OR in a dirty bit and request a rebind, and executeBindings applies the pending changes.
 * Bit 0x2 marks the tab title, 0x4 marks loading and 0x8 a full rebind. executeBindings takes and
 * clears the flags under the object lock before it touches any view. The title's text and
 * visibility follow tabTitle, while the tab layout is shown only while loading is true.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import b1.ViewBindingAdapter;

public final class StorePointBinding extends ConsultTabsBaseBinding {

	/**
	 * Lists views without binding expressions together with their slots 3 to 5; slots 0 to 2 come
	 * from the views bound by expressions.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.store_point_title, 3);
		sViewsWithIds.put(R.id.img_vip_banner, 4);
		sViewsWithIds.put(R.id.store_point_recycle_view, 5);
	}

	// 0x2: tab title, 0x4: loading, 0x8: full rebind
	public long dirtyFlags = -1L;

	public StorePointBinding(DataBindingComponent bindingComponent, View root) {
		// There are 6 slots: the root, the title, the tabs and the three ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	// The views are mapped once and handed to the base class.
	private StorePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slot order must match the base constructor's parameters; slots 3 and 4 are mapped
		// but not passed on.
		super(
				bindingComponent,
				root,
				((ConstraintLayout) bindings[0]),
				((RecyclerView) bindings[5]),
				((TabLayout) bindings[2]),
				((AppCompatTextView) bindings[1]));
		// Each tag was needed only while mapBindings located the view, so it is cleared once the
		// view is found.
		rootLayout.setTag(null);
		tabLayout.setTag(null);
		tvTitle.setTag(null);
		// Registering the binding on the root lets bind or getBinding on that view return this
		// instance.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This replaces any pending bits with 0x8, which both masks used in executeBindings
			// (0xa and 0xc) include.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

    @Override
    public final void setTabTitle(java.lang.String TabTitle) {
        this.tabTitle = TabTitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabTitle);
        requestRebind();
    }
    @Override
    public final void setRefreshTabs() {
    }
    @Override
    public final void setLoading(java.lang.Boolean Loading) {
        // The value is stored outside the lock, and requestRebind runs after the flag is set, so
        // the scheduled pass sees both.
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loading);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps setter calls made during the pass from
            // being lost; they set fresh bits and request another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String TabTitle = this.tabTitle;
        java.lang.Boolean Loading = this.loading;

        boolean findBooleanUtilsSafeUnboxLoading = false;
        boolean tabTitleNullBooleanTrueBooleanFalseFindBooleanUtilsSafeUnboxLoading = false;
        int BooleanUtilsSafeUnboxLoading1Int8int0 = 0;

        // 0xa means the title changed or a full rebind. A null title leaves the flag false, which
        // hides the title view.
        if (((dirtyFlags & 0xaL) != 0) && TabTitle != null) {
            tabTitleNullBooleanTrueBooleanFalseFindBooleanUtilsSafeUnboxLoading = true;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null loading value unboxes to false, which hides the tabs.
            findBooleanUtilsSafeUnboxLoading = ViewDataBinding.safeUnbox(Loading);
            if ((dirtyFlags & 0xcL) != 0) {
                if(findBooleanUtilsSafeUnboxLoading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // true maps to View.VISIBLE and false to View.GONE, so hidden tabs take no layout
            // space.
            BooleanUtilsSafeUnboxLoading1Int8int0 = findBooleanUtilsSafeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            tabLayout.setVisibility(BooleanUtilsSafeUnboxLoading1Int8int0);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The text is applied even when it is null, so a cleared title also empties the view
            // before it is hidden.
            TextViewBindingAdapter.setText(tvTitle, TabTitle);
            ViewBindingAdapter.setVisible(tvTitle, tabTitleNullBooleanTrueBooleanFalseFindBooleanUtilsSafeUnboxLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare; a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.tabTitle == variableId) {
            setTabTitle((String) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
