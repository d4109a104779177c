/*
 * Binds a checked flag to a media row. A checked row shows leftIconView and darkens rightIconView
 * with a black_30 foreground, while an unchecked or null one hides the icon and gives the image a
 * transparent foreground. setChecked sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings takes and clears the bits under the lock and applies both views when either is
 * set.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.R;

public final class ArticleMediaItemBinding extends ToggleRowBinding {
    /**
     * Slots 3 to 5 are for the avatar, media card and date views, while the root and the two icons
     * take slots 0 to 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.iv_avatar, 3);
        VIEWS_WITH_IDS.put(R.id.card_media, 4);
        VIEWS_WITH_IDS.put(R.id.tv_date_time, 5);
    }

    public ArticleMediaItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots, 0 to 5, with no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    // receives the views mapped once by the public constructor
    private ArticleMediaItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order must match the base constructor's view order.
        super(bindingComponent, view, (ImageFilterView) bindings[3], (ImageView) bindings[2],
                (ImageView) bindings[1], (TextView) bindings[5]);
        this.leftIconView.setTag(null);
        this.rightIconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask of 3 in executeBindings, which forces a full rebind.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.checked);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isExclusive;
        int i;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared together, so a setChecked arriving mid-bind causes
            // another pass.
            this.mDirtyFlags = 0L;
        }
        Boolean checked = this.checked;
        long changedFlags = 3L & dirtyFlags;
        int rIconOverlayColor;
        if (changedFlags != 0) {
            // A null checked value counts as false.
            isExclusive = ViewDataBinding.safeUnbox(checked);
            if (changedFlags != 0) {
                if (isExclusive) {
                    // Bits 8 and 4 record which branch was taken; they lie outside the mask of 3
                    // tested below.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (isExclusive) {
                i = R.color.black_30;
            } else {
                i = R.color.fui_transparent;
            }
            // Resolves the chosen color resource into an ARGB int, giving the black_30 color when
            // checked and the transparent one otherwise.
            rIconOverlayColor = getColorFromResource(this.rightIconView, i);
        } else {
            isExclusive = false;
            rIconOverlayColor = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            ViewBindingAdapter.setVisible(this.leftIconView, isExclusive);
            // View.setForeground exists only from API 23, so older devices skip the overlay.
            if (ViewDataBinding.getBuildSdkInt() >= 23) {
                this.rightIconView.setForeground(new ColorDrawable(rIconOverlayColor));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            // A value that is not a Boolean throws ClassCastException, and other ids return false.
            setChecked((Boolean) variable);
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
