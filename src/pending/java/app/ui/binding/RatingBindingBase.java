package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for rating bindings; RatingStarsBinding shows a null rating as five empty stars.
 */
public abstract class RatingBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    public Integer rating;

    public RatingBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }

    public abstract void setRating(Integer num);
}
