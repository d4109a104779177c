/*
 * Binds a single String title variable into the one TextView (slot 1) of a ConstraintLayout item.
 * setTitle and setVariable set bit 0x1 and schedule a rebind. invalidateAll sets bit 0x2.
 * executeBindings writes the text when either bit is pending.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemTextBinding extends TitleBaseBinding {
    public final TextView titleText;


    /**
     * Bit 0x1 means the title changed and 0x2 means a full invalidation; the initial -1 marks
     * everything dirty until the constructor resets it.
     */
    public long dirtyFlags = -1L;

    public ItemTextBinding(DataBindingComponent _bindingComponent, View _root) {
        // Two slots are mapped: the root layout at 0 and the title text at 1.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private ItemTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root);

        ((ConstraintLayout) bindings[0]).setTag(null);

        final TextView titleText = (TextView) bindings[1];
        this.titleText = titleText;

        this.titleText.setTag(null);

        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final void setTitle(String Title) {
        // The field is written before the flag, so an executeBindings that sees 0x1 also reads the
        // new title.
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long _flag;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setter that runs after this
            // point schedules a fresh pass and is not lost.
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String _s_Title = this.title;
        // Mask 0x3 covers both bits; for example, setTitle alone leaves 0x1, and 0x1 & 0x3 is
        // non-zero, so the view updates. A null title is passed through to the adapter unchanged.
        if ((_flag & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, _s_Title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.title == variableId) {
            setTitle((String) variable);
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
