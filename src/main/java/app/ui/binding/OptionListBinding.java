/*
 * Reflects one Boolean, visible, on the emptyTextView of a list layout. When it is true the view
 * is enabled on a dark_beige background; when it is false or null the view is disabled on
 * light_pink. setVisible stores the value and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings acts when either bit of mask 3 is set.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

public final class OptionListBinding extends EmptyRecyclerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.teacher_product_option_summary, 2);
        sViewsWithIds.put(R.id.teacher_product_option_list, 3);
    }

    public OptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private OptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3 is the option list id and slot 2 the summary id, as mapped in sViewsWithIds.
        super(bindingComponent, view, (RecyclerView) views[3], (AppCompatTextView) views[1], (AppCompatTextView) views[2]);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag((Object) null);
        this.emptyTextView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 seed with bit 2, so the first pass always styles the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setVisible(Boolean bool) {
        // The value is stored before the dirty bit is set, so the pass that clears the bit reads
        // the new value.
        this.visible = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.visible);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int colorRes;
        long flags;
        int color;
        boolean enabled;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.visible;
        if ((flags & 3) != 0) {
            // Null unboxes to false, so an unset visible gives the disabled, light_pink state.
            enabled = ViewDataBinding.safeUnbox(bool);
            if ((flags & 3) != 0) {
                if (enabled) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // Example: visible = true sets enabled to true and picks dark_beige; visible = false
            // picks light_pink and disables the view.
            if (enabled) {
                colorRes = R.color.dark_beige;
            } else {
                colorRes = R.color.light_pink;
            }
            color = getColorFromResource(this.emptyTextView, colorRes);
        } else {
            // These defaults are reached only when neither bit is set, and in that case the update
            // below is skipped too.
            color = 0;
            enabled = false;
        }
        if ((flags & 3) != 0) {
            // Each pass installs a new ColorDrawable as the background; the color and the enabled
            // state are always applied together.
            this.emptyTextView.setBackground(new ColorDrawable(color));
            this.emptyTextView.setEnabled(enabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.visible is handled; other ids return false.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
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
