package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MediaOptionBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialTextView cancelView;

    public final MaterialTextView useAlbumView;

    public final MaterialTextView useCameraView;

    static {
        DEFAULT_VALUE = 0;
    }


    /**
     * Parameters run cancel, album, camera. The subclass passes slots 3, 1 and 2 to match this
     * order.
     */
    public MediaOptionBaseBinding(Object _bindingComponent, View _root, MaterialTextView cancelView, MaterialTextView useAlbumView,
            MaterialTextView useCameraView) {
        super(_bindingComponent, _root, 0);
        this.cancelView = cancelView;
        this.useAlbumView = useAlbumView;
        this.useCameraView = useCameraView;
    }

}
