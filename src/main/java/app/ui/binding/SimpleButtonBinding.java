/*
 * Binds the submit footer: a root holding one button whose text comes from the buttonText
 * variable. Two dirty bits drive it: setButtonText sets 0x1 and invalidateAll sets 0x2. When
 * either bit is set, executeBindings copies buttonText into the button.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.BR;
import com.miralio.project.selvolor.R;

/**
 * Binds the submit footer of the rate setting list (list_footer_submit).
 */
public class SimpleButtonBinding extends ButtonTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public SimpleButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SimpleButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slot 1 is the button passed to the base class.
        super(bindingComponent, root, (MaterialButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bit is replaced; bit 0x2 alone still
            // makes executeBindings copy the text.
            mDirtyFlags = 0x2L;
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
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.buttonText are told of the change before the rebind is queued.
        notifyPropertyChanged(BR.buttonText);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.buttonText is handled, and any other id returns false so the caller knows
        // nothing was set. For example, setVariable(BR.buttonText, "Submit") calls setButtonText
        // and returns true.
        if (BR.buttonText == variableId) {
            setButtonText((String) variable);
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
        // Mask 0x3 covers both bits, so flags of 0x2 after invalidateAll or 0x1 after
        // setButtonText both set the text; a null text is passed on to the adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            String value = this.buttonText;
            TextViewBindingAdapter.setText(this.button, value);
        }
    }
}
