/*
 * Declares the abstract binding for the item_title_bar layout: two side icons, a label and a title
 * image as fields, plus a title string and three Boolean state variables that subclasses apply
 * through the abstract setters. Screens that include the bar, such as MyAppointmentBinding, call
 * setTitle and setStateOne and then run its bindings as part of their own.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

public abstract class TitleBarBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconLeft;
    public final AppCompatTextView label;
    public final ImageView icon;
    public final AppCompatImageView iconRight;
    public String title;
    public Boolean stateOne;
    public Boolean stateTwo;
    public Boolean stateThree;

    /**
     * The right image is the second argument while the label and title image follow it, so the
     * order differs from the field declarations.
     */
    public TitleBarBinding2(Object obj, View view, AppCompatImageView leftImage, AppCompatImageView rightImage, AppCompatTextView labelText, ImageView titleImage) {
        super(obj, view, 0);
        this.iconLeft = leftImage;
        this.iconRight = rightImage;
        this.label = labelText;
        this.icon = titleImage;
    }

    /**
     * Despite its name this only binds an existing view, exactly as bind below does; nothing is
     * inflated.
     */
    public static TitleBarBinding2 inflate(View view) {
        return (TitleBarBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_bar);
    }

    public abstract void setStateOne(Boolean bool);
    public abstract void setStateTwo(Boolean bool);
    public abstract void setStateThree(Boolean bool);
    public abstract void setTitle(String str);

    public static TitleBarBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_title_bar, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBinding2 bind(View view) {
        return (TitleBarBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_bar);
    }
}
