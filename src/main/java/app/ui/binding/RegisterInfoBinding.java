/*
 * Pushes five values from the base class's fields into the register page's views and tracks which
 * ones changed with one bit each in mDirtyFlags. Each setter stores its value, sets its bit,
 * notifies observers and schedules a rebind, and setVariable routes a BR id to the matching
 * setter. executeBindings takes and clears the flags under the lock, then updates only the views
 * whose bit, or the invalidate-all bit 0x20, is set. Boolean values are unboxed with safeUnbox, so
 * a null becomes false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import b1.ViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.BR;
import com.miralio.project.selvolor.R;

/**
 * Binds the register page (fragment_register_info): the picked birth date (name), the nickname
 * input's selected state, its length hint and invalid warning, and the next button's enabled state.
 */
public class RegisterInfoBinding extends EditProfileBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the nickname input and the next button are found by id, as slots 4 and 8; the other
        // slots come from tags in the layout. Accordingly, the constructor clears tags on every
        // slot except 4 and 8.
        sViewsWithIds.put(R.id.register_info_nick_name_input, 4);
        sViewsWithIds.put(R.id.register_info_btn_next, 8);
    }

    private long mDirtyFlags = -1;

    public RegisterInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (MaterialButton) bindings[8]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter uses 0x20, and every mask in executeBindings includes it, so after this
            // call the next rebind writes all five values. This call also replaces the initial -1.
            mDirtyFlags = 0x20L;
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
    public void setName(String name) {
        // The field is written before the bit is set under the lock, so a rebind that sees the bit
        // also reads the new value.
        this.name = name;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The id is compared against each BR constant in turn. A matching id paired with a value
        // of the wrong type throws ClassCastException, and an unknown id returns false without
        // changing any state.
        if (BR.name == variableId) {
            setName((String) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.hint == variableId) {
            setHint((String) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // 0x21 is the name bit 0x1 plus the invalidate-all bit 0x20. For example, after only
        // setHint, dirtyFlags is 0x4: of the five tests, only the 0x24 test passes, so only
        // hintText is updated.
        if ((dirtyFlags & 0x21L) != 0) {
            String value = this.name;
            TextViewBindingAdapter.setText(this.selectedText, value);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            Boolean value = this.enabled;
            // safeUnbox turns a null enabled into false, so the next button stays disabled until a
            // real true is set.
            this.nextButton.setEnabled(ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            String value = this.hint;
            TextViewBindingAdapter.setText(this.hintText, value);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            Boolean value = this.visible;
            ViewBindingAdapter.setVisible(this.visibleText, ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            Boolean value = this.selected;
            // If selected was never set, it is null here and the input is marked not selected.
            this.nameInput.setSelected(ViewDataBinding.safeUnbox(value));
        }
    }
}
