/*
 * Declares the binding for the dialog_media_option layout, which exposes three text views for
 * choosing an album, choosing the camera or cancelling. There are no variables, so zero local
 * fields are passed to the superclass. The static inflate and bind methods resolve the layout
 * through the default binding component and cast the result to this abstract type.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
     * The parameter order is cancel, album, camera, so subclasses must pass their mapped views in
     * exactly that order.
     */
    public MediaOptionBaseBinding(Object _bindingComponent, View _root, MaterialTextView cancelView, MaterialTextView useAlbumView,
            MaterialTextView useCameraView) {
        super(_bindingComponent, _root, 0);
        this.cancelView = cancelView;
        this.useAlbumView = useAlbumView;
        this.useCameraView = useCameraView;
    }

    /**
     * attachToRoot decides whether the dialog content is added to root right away.
     */
    public static MediaOptionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_media_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches, so the caller has to place the returned root
     * view itself.
     */
    public static MediaOptionBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_media_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from dialog_media_option instead of inflating a new one.
     */
    public static MediaOptionBaseBinding bind(View view) {
        return (MediaOptionBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_media_option);
    }
}
