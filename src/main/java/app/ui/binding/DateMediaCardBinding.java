/*
 * Drives a media list card from one Boolean, checked. setChecked stores the value and marks it
 * dirty, and executeBindings later shows the left image and tints the right image's foreground
 * only while it is true. The constructor maps the inflated views into the base class fields and
 * forces a first full bind. dirtyFlags, guarded by the instance lock, records which inputs changed
 * between binds.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import b1.ViewBindingAdapter;


import com.miralio.project.selvolor.R;

public final class DateMediaCardBinding extends MediaCardBindingBase {
    /**
     * Maps the layout ids of the date label and the card to the slots, 3 and 4, that mapBindings
     * fills for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means checked changed and bit 2 means a full rebind was requested; executeBindings
     * tests both through the mask 3.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_date_time, 3);
        sViewsWithIds.put(R.id.card_media, 4);
    }

    public DateMediaCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree into a five-slot array. Index 0 holds the root
        // layout, and 3 and 4 hold the views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private DateMediaCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 3 is the view with the date id, so it becomes timeLabel.
        super(bindingComponent, view, (ImageView) views[2], (ImageView) views[1], (TextView) views[3]);
        this.dirtyFlags = -1;
        CardView cardView = (CardView) views[4];
        this.leftImage.setTag((Object) null);
        this.rightImage.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 seed with the full-rebind bit 2, so the first executeBindings applies
        // checked even if setChecked is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing it in is enough, because every update step tests mask
            // 3, which includes bit 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setChecked(Boolean bool) {
        // The field is written before the dirty bit is set, and executeBindings reads checked only
        // after clearing the flags, so that pass sees the new value.
        this.checked = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.checked);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        int colorRes;
        int color;
        // Takes and clears the dirty bits in one locked step, so a setChecked racing with this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isChecked = false;
        Boolean bool = this.checked;
        if ((flags & 3) != 0) {
            // A null checked unboxes to false and is treated like unchecked.
            isChecked = ViewDataBinding.safeUnbox(bool);
            if ((flags & 3) != 0) {
                if (isChecked) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // Example: checked = true lays black_30 over the right image; false or null gives
            // fui_transparent, which clears the tint.
            if (isChecked) {
                colorRes = R.color.black_30;
            } else {
                colorRes = R.color.fui_transparent;
            }
            color = getColorFromResource(this.rightImage, colorRes);
        } else {
            color = 0;
        }
        if ((flags & 3) != 0) {
            // The left image's visibility follows the same flag as the tint.
            ViewBindingAdapter.setVisible(this.leftImage, isChecked);
            // View.setForeground is only available from API 23 on.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.rightImage.setForeground(new ColorDrawable(color));
            }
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
        // Only BR.checked is accepted; any other id returns false so the caller knows this binding
        // has no such variable.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base passes 0 observable fields to ViewDataBinding, so there is nothing to react to
        // here.
        return false;
    }
}
