package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a media card. DateMediaCardBinding assigns checked in its setChecked and marks it
 * dirty.
 */
public abstract class MediaCardBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    public Boolean checked;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView timeLabel;

    public MediaCardBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, 0);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.timeLabel = textView;
    }

    public abstract void setChecked(Boolean bool);
}
