package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import bindingadapter.CommonBindingAdapters;
import com.miralio.project.selvolor.R;
import resources.DrawableLoader;

/**
 * Dirty bits: 2 means checked changed and 4 means full invalidate, which covers the static styling
 * and the title bar.
 */
public final class SubscriptionBinding extends ToggleItemBinding {
    /**
     * There are 15 view slots in total. Slot 0, the root, includes item_title_bar at slot 7.
     */
    public static final ViewDataBinding.c_2 INCLUDES = new ViewDataBinding.c_2(15);
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long mDirtyFlags = -1L;

    static {
        String[] layouts = {"item_title_bar"};
        INCLUDES.a(0, new int[]{7}, new int[]{R.layout.item_title_bar}, layouts);
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 8 to 14 are only looked up by id and never bound.
        VIEWS_WITH_IDS.put(R.id.subscription_content_head, 8);
        VIEWS_WITH_IDS.put(R.id.subscription_content_text, 9);
        VIEWS_WITH_IDS.put(R.id.subscription_scroll_view, 10);
        VIEWS_WITH_IDS.put(R.id.subscription_scroll_content, 11);
        VIEWS_WITH_IDS.put(R.id.subscription_description_content, 12);
        VIEWS_WITH_IDS.put(R.id.subscription_purchase_and_cancel_content, 13);
        VIEWS_WITH_IDS.put(R.id.subscription_privacy_content, 14);
    }

    public SubscriptionBinding(b_2 bindingComponent, @NonNull View view) {
        // D0 maps all 15 slots in one pass over the view tree, and the private constructor
        // receives the result.
        this(bindingComponent, view, ViewDataBinding.D0(bindingComponent, view, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    // receives the views mapped once by the public constructor
    private SubscriptionBinding(b_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (TitleBarBinding2) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView5.setTag(null);
        if (this.titleBar != null) {
            this.titleBar.V = this;
        }
        // This stores the binding on the root view so it can be fetched from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending 2, but the checked styling still runs because that
            // block tests mask 6.
            this.mDirtyFlags = 4;
        }
        // The included title bar keeps its own dirty state, so it is invalidated and checked
        // separately.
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
        I();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        int borderColor;
        long dirtyFlags;
        Drawable drawableBackground;
        float strokeWidth;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 6 is checked (2) or full invalidate (4).
        long dirtyFlags2 = dirtyFlags & 6;
        int textColor = 0;

        if (dirtyFlags2 != 0) {
            // A null checked value unboxes to false and is styled as not checked.
            boolean notChecked = !ViewDataBinding.safeUnbox(this.checked);
            if (dirtyFlags2 != 0) {
                if (notChecked) {
                    long flag = 16 | 64 | 0x100;
                    long flag2 = 1024;
                    dirtyFlags = dirtyFlags | flag | flag2;
                } else {
                    long flag = 8 | 32 | 128;
                    long flag2 = 512;
                    dirtyFlags = dirtyFlags | flag | flag2;
                }
            }
            // Not checked gives an outlined frame with a 1-dimen brown_grey stroke and brown_grey
            // text. Checked gives a solid background with no stroke and light_pink text.
            if (notChecked) {
                strokeWidth = this.mboundView3.getResources().getDimension(R.dimen.dimen_1);
            } else {
                strokeWidth = 0.0F;
            }
            if (notChecked) {
                borderColor = ViewDataBinding.y0(R.color.brown_grey, this.mboundView3);
            } else {
                borderColor = 0;
            }
            drawableBackground = DrawableLoader.load(this.mboundView3.getContext(), notChecked ? R.drawable.bg_frame_rectangle_round_corner_r23 : R.drawable.bg_solid_rectangle_round_corner_r23);
            if (notChecked) {
                textColor = ViewDataBinding.y0(R.color.brown_grey, this.mboundView3);
            } else {
                textColor = ViewDataBinding.y0(R.color.light_pink, this.mboundView3);
            }
        } else {
            // textColor stays 0 here. It is unused, since the setters below test the same bits.
            borderColor = 0;
            drawableBackground = null;
            strokeWidth = 0f;
        }
        if ((6 & dirtyFlags) != 0) {
            this.mboundView3.setBackground(drawableBackground);
            this.mboundView3.setTextColor(textColor);
            CommonBindingAdapters.setStroke(this.mboundView3, strokeWidth, borderColor);
        }
        // Bit 4 is set only by invalidateAll. Static tints, strokes and the title bar text are
        // applied once per full invalidate.
        if ((dirtyFlags & 4) != 0) {
            CommonBindingAdapters.setTint(ViewDataBinding.y0(R.color.light_pink, this.mboundView1), this.mboundView1);
            CommonBindingAdapters.setTint(ViewDataBinding.y0(R.color.light_pink, this.mboundView2), this.mboundView2);
            CommonBindingAdapters.setStroke(this.mboundView4, this.mboundView4.getResources().getDimension(R.dimen.dimen_1), ViewDataBinding.y0(R.color.dark_beige, this.mboundView4));
            CommonBindingAdapters.setStroke(this.mboundView6, this.mboundView6.getResources().getDimension(R.dimen.dimen_1), ViewDataBinding.y0(R.color.dark_beige, this.mboundView6));
            CommonBindingAdapters.setStroke(this.mboundView5, this.mboundView5.getResources().getDimension(R.dimen.dimen_1), ViewDataBinding.y0(R.color.dark_beige, this.mboundView5));
            this.titleBar.setTitle(P.getResources().getString(R.string.subscription_bar_title));
            this.titleBar.setStateOne(Boolean.TRUE);
        }
        this.titleBar.w0();
    }
}
