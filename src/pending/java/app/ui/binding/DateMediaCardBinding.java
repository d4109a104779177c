package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

/**
 * Media card with a checked state. Dirty bits: 1 checked, 2 full rebind; mask 3 means either.
 */
public final class DateMediaCardBinding extends MediaCardBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.IdResources.tv_date_time, 3);
        sViewsWithIds.put(R.IdResources.card_media, 4);
    }

    public DateMediaCardBinding(androidx.databinding.b_2 bindingComponent, View view) {
        // Slot order: 0 root, 1 right image, 2 left image, 3 time label, 4 card.
        Object[] views = ViewDataBinding.D0(bindingComponent, view, 5, null, sViewsWithIds);
        super(bindingComponent, view, (ImageView) views[2], (ImageView) views[1], (TextView) views[3]);
        this.dirtyFlags = -1;
        CardView cardView = (CardView) views[4];
        this.leftImage.setTag((Object) null);
        this.rightImage.setTag((Object) null);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        view.setTag(R.IdResources.dataBinding, this);
        B0();
    }

    @Override
    public void B0() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        E0();
    }

    @Override
    public void setChecked(Boolean bool) {
        this.checked = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        I();
        E0();
    }

    @Override
    public void v0() {
        long flags;
        int colorRes;
        int color;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isChecked = false;
        Boolean bool = this.checked;
        if ((flags & 3) != 0) {
            isChecked = ViewDataBinding.F0(bool);
            if ((flags & 3) != 0) {
                if (isChecked) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // A checked card gets a black_30 foreground on the right image. An unchecked card gets
            // fui_transparent, so no overlay shows.
            if (isChecked) {
                colorRes = R.color.black_30;
            } else {
                colorRes = R.color.fui_transparent;
            }
            color = ViewDataBinding.y0(colorRes, this.rightImage);
        } else {
            color = 0;
        }
        // The left image and the right image foreground both follow checked and change only
        // together.
        if ((flags & 3) != 0) {
            b1.a_2.w(this.leftImage, isChecked);
            // View.setForeground is only available from API 23 on.
            if (ViewDataBinding.W >= 23) {
                this.rightImage.setForeground(new ColorDrawable(color));
            }
        }
    }

    @Override
    public boolean z0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
