/*
 * Binds a checked flag to a subscription screen that embeds a title-bar layout as a child binding.
 * Bit 2 marks a changed checked value and bit 4 a full invalidation. When either is set,
 * executeBindings restyles titleView as a framed grey or a filled pink option. Only a full
 * invalidation applies the fixed tints, borders and title-bar text. The child binding is
 * invalidated, checked for pending work and executed together with this one, so both stay in step.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class SubscriptionBinding extends ToggleItemBinding {
    /**
     * Fifteen slots; the include table says the root in slot 0 holds item_title_bar, whose binding
     * goes into slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Starts as -1 until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"item_title_bar"};
        INCLUDES.setIncludes(0, layouts, new int[]{7}, new int[]{R.layout.item_title_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Plain views take slots 8 to 14, and slot 9 is also handed to the base class as one of
        // its views.
        VIEWS_WITH_IDS.put(R.id.subscription_content_head, 8);
        VIEWS_WITH_IDS.put(R.id.subscription_content_text, 9);
        VIEWS_WITH_IDS.put(R.id.subscription_scroll_view, 10);
        VIEWS_WITH_IDS.put(R.id.subscription_scroll_content, 11);
        VIEWS_WITH_IDS.put(R.id.subscription_description_content, 12);
        VIEWS_WITH_IDS.put(R.id.subscription_purchase_and_cancel_content, 13);
        VIEWS_WITH_IDS.put(R.id.subscription_privacy_content, 14);
    }

    public SubscriptionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    // receives the views mapped once by the public constructor
    private SubscriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TitleBarBinding2) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        this.labelView.setTag(null);
        // Registers the included title bar as a contained binding of this one.
        if (this.titleBar != null) {
            setContainedBinding(this.titleBar);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The child is invalidated too, so a full rebind also redraws the title bar.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar also counts as pending here.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.checked);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int borderColor;
        long dirtyFlags;
        Drawable drawableBackground;
        float strokeWidth;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 6 keeps bits 2 and 4, so the checked styling is recomputed when checked changed or
        // on a full invalidation.
        long dirtyFlags2 = dirtyFlags & 6;
        int textColor = 0;

        if (dirtyFlags2 != 0) {
            // A null checked value unboxes to false, so it is styled as unchecked.
            boolean notChecked = !ViewDataBinding.safeUnbox(this.checked);
            if (dirtyFlags2 != 0) {
                if (notChecked) {
                    // Bits 16 to 1024 record the branch taken; they lie outside the masks 6 and 4
                    // used below.
                    long flag = 16 | 64 | 0x100;
                    long flag2 = 1024;
                    dirtyFlags = dirtyFlags | flag | flag2;
                } else {
                    long flag = 8 | 32 | 128;
                    long flag2 = 512;
                    dirtyFlags = dirtyFlags | flag | flag2;
                }
            }
            // Unchecked gives a dimen_1 stroke in brown_grey, the framed rounded background and
            // brown_grey text; checked gives no stroke, border color 0, the solid background and
            // light_pink text.
            if (notChecked) {
                strokeWidth = this.titleView.getResources().getDimension(R.dimen.dimen_1);
            } else {
                strokeWidth = 0.0F;
            }
            if (notChecked) {
                borderColor = getColorFromResource(this.titleView, R.color.brown_grey);
            } else {
                borderColor = 0;
            }
            drawableBackground = AppCompatResources.getDrawable(this.titleView.getContext(), notChecked ? R.drawable.bg_frame_rectangle_round_corner_r23 : R.drawable.bg_solid_rectangle_round_corner_r23);
            if (notChecked) {
                textColor = getColorFromResource(this.titleView, R.color.brown_grey);
            } else {
                textColor = getColorFromResource(this.titleView, R.color.light_pink);
            }
        } else {
            // These values are never applied, because on this path the mask-6 test below fails as
            // well.
            borderColor = 0;
            drawableBackground = null;
            strokeWidth = 0f;
        }
        if ((6 & dirtyFlags) != 0) {
            this.titleView.setBackground(drawableBackground);
            this.titleView.setTextColor(textColor);
            ViewBindingAdapter.setStroke(this.titleView, strokeWidth, borderColor);
        }
        // Fixed styling runs only on bit 4, that is, the first bind and each invalidateAll;
        // setChecked alone never repeats it.
        if ((dirtyFlags & 4) != 0) {
            ViewBindingAdapter.setTint(getColorFromResource(this.iconView, R.color.light_pink), this.iconView);
            ViewBindingAdapter.setTint(getColorFromResource(this.arrowView, R.color.light_pink), this.arrowView);
            ViewBindingAdapter.setStroke(this.dateView, this.dateView.getResources().getDimension(R.dimen.dimen_1), getColorFromResource(this.dateView, R.color.dark_beige));
            ViewBindingAdapter.setStroke(this.countView, this.countView.getResources().getDimension(R.dimen.dimen_1), getColorFromResource(this.countView, R.color.dark_beige));
            ViewBindingAdapter.setStroke(this.labelView, this.labelView.getResources().getDimension(R.dimen.dimen_1), getColorFromResource(this.labelView, R.color.dark_beige));
            // Setting the child's variables only marks them dirty; executeBindingsOn below then
            // binds the child in the same pass.
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.subscription_bar_title));
            this.titleBar.setStateOne(Boolean.TRUE);
        }
        // This runs even when no bit of this binding was set, so pending changes in the title bar
        // are applied too.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.checked == variableId) {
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
