/*
 * Provides the concrete binding for the media option dialog; its only bound work is tinting the
 * LinearLayout root white. The constructor maps four slots (root at 0, album at 1, camera at 2,
 * cancel at 3), tags the root with this instance and invalidates. With no variables, setVariable
 * rejects every id, and the tint is applied again only after invalidateAll sets bit 0x1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;
import com.google.android.material.textview.MaterialTextView;

import b1.ViewBindingAdapter;

public final class MediaOptionBinding extends MediaOptionBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_option_use_album, 1);
        sViewsWithIds.put(R.id.media_option_use_camera, 2);
        sViewsWithIds.put(R.id.media_option_cancel, 3);
    }

    public final LinearLayout root;

    public long dirtyFlags = -1L;

    public MediaOptionBinding(DataBindingComponent _bindingComponent, View _root) {
        // A size of 4 covers the root plus the three ids registered above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    private MediaOptionBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 3, 1 and 2 go to cancelView, useAlbumView and useCameraView to match the
        // superclass parameter order.
        super(_bindingComponent, _root, (MaterialTextView) bindings[3], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2]);

        final LinearLayout root = (LinearLayout) bindings[0];
        this.root = root;

        this.root.setTag(null);


        // Storing this instance on the root lets bind on that view return it later.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public final void executeBindings() {
        long _flag;
        synchronized (this) {
            _flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the tint runs once after construction and again
        // after each full invalidation.
        if ((_flag & 0x1L) != 0) {
            final LinearLayout rootJavaLangObjectNull = this.root;
            // getColorFromResource resolves the color through the root view's context; the color
            // is passed first and the view second.
            ViewBindingAdapter.setTint(getColorFromResource(rootJavaLangObjectNull, R.color.white), rootJavaLangObjectNull);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
