/*
 * Concrete binding for a media preview layout: a view switcher, a photo view, a StyledPlayerView,
 * a close button, and a progress bar whose visibility follows the playing variable. setPlaying
 * stores the value and sets flag 0x1, and invalidateAll sets 0x2. executeBindings applies the
 * unboxed value whenever either bit of mask 3 is set. Only the progress bar is bound; the other
 * views are just handed to the base class.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class MediaPreviewBinding extends VideoPlayerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switcher_media_view, 2);
        sViewsWithIds.put(R.id.photo_view, 3);
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }

    // views

    public final ProgressBar progressBar;

    // variables

    public long mDirtyFlags = -1L;

    public MediaPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the progress bar at 1, and the four ids above at 2 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MediaPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageButton) bindings[5],
                (ImageView) bindings[3],
                (ViewSwitcher) bindings[2],
                (StyledPlayerView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned here because this class declares the field, unlike the views passed to super.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 on its own marks full invalidation and overwrites the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void setPlaying(Boolean playing) {
        // The field is written before the flag is raised, so the pending pass sees the new value.
        this.isPlaying = playing;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playing);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean playing = this.isPlaying;

        // After setPlaying(true) alone, dirtyFlags is 0x1, and 0x1 & 3 is non-zero, so the bar
        // receives true; the first pass has 0x2 and applies the current value, possibly null.
        long bitField = dirtyFlags & 3L;
        boolean visible = false;
        if (bitField != 0L) {
            // safeUnbox turns a null playing into false, so an unset value is passed on as false.
            visible = ViewDataBinding.safeUnbox(playing);
        }
        if (bitField != 0L) {
            ViewBindingAdapter.setVisible(progressBar, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.playing is accepted; any other id returns false.
        if (BR.playing == variableId) {
            setPlaying((Boolean) variable);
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
