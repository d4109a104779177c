/*
 * Abstract base holding the views of the list_item_qa_local_media layout and the checked value.
 * Static helpers inflate or bind that layout through the default binding component, and subclasses
 * implement setChecked and the binding passes.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MediaCardBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    /**
     * Written by setChecked implementations before they request a rebind; it starts as null.
     */
    public Boolean checked;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView timeLabel;

    public MediaCardBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(obj, view, 0);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.timeLabel = textView;
    }

    public abstract void setChecked(Boolean bool);

    public static MediaCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the concrete binding created for this layout, typed as this base
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_local_media, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MediaCardBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_qa_local_media, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MediaCardBindingBase bind(View view) {
        return (MediaCardBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_qa_local_media);
    }
}
