/*
 * Abstract base for the layout_horoscope_rate layout that carries one Integer, rating, which
 * subclasses apply through setRating. Static helpers inflate or bind the layout with the default
 * binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RatingBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    /**
     * Stays null until setRating is called; RatingStarsBinding shows null as five empty stars.
     */
    public Integer rating;

    public RatingBindingBase(Object obj, View view) {
        // No view fields are passed up, so the concrete binding keeps its own star views.
        super(obj, view, 0);
    }

    public abstract void setRating(Integer num);

    public static RatingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_horoscope_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RatingBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_horoscope_rate, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RatingBindingBase bind(View view) {
        return (RatingBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_horoscope_rate);
    }
}
