/*
 * Declares the abstract binding for the dialog_rating_star layout, exposing only its title text;
 * RatingBarBinding supplies the concrete class, and the static methods inflate that layout or bind
 * an existing view to it through the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    /**
     * The 0 means the binding observes no local fields; the single text is all a subclass must
     * pass up.
     */
    public TextViewBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating_star, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TextViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating_star, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TextViewBinding bind(View view) {
        return (TextViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_rating_star);
    }
}
