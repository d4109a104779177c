/*
 * Concrete binding for a rate-setting row that includes three list_item_rate_setting_child
 * layouts, held as firstOption, secondOption and thirdOption, plus an icon and an option label.
 * Its own dirty bits are 0x8 for optionTitle and 0x10 for full invalidation. executeBindings sets
 * the label text, gives the three children fixed values on a full invalidation, and then runs each
 * child's pending bindings. invalidateAll and hasPendingBindings also extend to the children, so
 * the parent's pass carries them along.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miralio.project.selvolor.R;

public final class RateSettingBinding extends ThreeOptionBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots across the tree; the include set is attached to slot 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);

        String[] includeLayouts0 = {"list_item_rate_setting_child", "list_item_rate_setting_child", "list_item_rate_setting_child"};
        // These slot indexes must match the casts of bindings[2], bindings[3] and bindings[4] in
        // the constructor.
        int[] includeIds0 = {2, 3, 4};
        int[] layoutIds0 = {R.layout.list_item_rate_setting_child, R.layout.list_item_rate_setting_child, R.layout.list_item_rate_setting_child};
        sIncludes.setIncludes(0, includeLayouts0, includeIds0, layoutIds0);

        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the icon; slot 1, the option label, is found through its binding tag.
        sViewsWithIds.put(R.id.list_item_rate_setting_type_icon, 5);
    }

    // variables

    public long mDirtyFlags = -1L;

    public RateSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RateSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RateChildBinding) bindings[2],
                (RateChildBinding) bindings[3],
                (RateChildBinding) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[1]);

        // setContainedBinding links each child binding to this parent, which then drives it.
        if (firstOption != null) {
            setContainedBinding(firstOption);
        }
        if (secondOption != null) {
            setContainedBinding(secondOption);
        }
        if (thirdOption != null) {
            setContainedBinding(thirdOption);
        }
        this.optionLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, replacing the initial -1; setOptionTitle adds 0x8 later.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own bindings rerun in the same cycle as the
        // parent's.
        firstOption.invalidateAll();
        secondOption.invalidateAll();
        thirdOption.invalidateAll();

        requestRebind();
    }

    @Override
    public final void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionTitle);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String optionTitle = this.optionTitle;

        // Mask 24 is 0x8 | 0x10, so the label updates on a new title or on a full invalidation.
        long bitField0 = dirtyFlags & 24L;
        int value0 = 0;
        // Only 0x10 enters here, so calling setOptionTitle alone (0x8) leaves the children's
        // values untouched.
        if ((dirtyFlags & 16L) != 0L) {
            value0 = 15;
            int value1 = 30;
            int value2 = 60;

            firstOption.setValue(value0);
            secondOption.setValue(value1);
            thirdOption.setValue(value2);
        }
        if (bitField0 != 0L) {
            TextViewBindingAdapter.setText(optionLabel, optionTitle);
        }

        // The children run after the parent, so the values set above take effect in this same
        // pass.
        executeBindingsOn(this.firstOption);
        executeBindingsOn(this.secondOption);
        executeBindingsOn(this.thirdOption);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The parent counts as pending if its own flags are set or any child has pending bindings;
        // the children are checked first, second, third.
        if (firstOption.hasPendingBindings()) {
            return true;
        }
        if (secondOption.hasPendingBindings()) {
            return true;
        }
        return thirdOption.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.optionTitle is accepted, and the value is cast to String.
        if (BR.optionTitle == variableId) {
            setOptionTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
