/*
 * Abstract holder for the views of the fragment_appointment_rating layout, an included title bar
 * binding among them, together with a checked value that subclasses apply through setChecked.
 * Static helpers inflate the layout, optionally attaching it to a parent, or bind an already
 * inflated view, always with the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class SearchFilterBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    /**
     * Written by setChecked implementations; it starts as null.
     */
    public Boolean checked;
    public final ChipGroup chipGroup;
    public final TextView fifthText;
    public final TextView firstText;
    public final TextView fourthText;
    public final RatingBar ratingBar;
    public final ConstraintLayout rootLayout;
    public final EditText searchInput;
    public final TextView secondText;
    public final MaterialButton submitButton;
    /**
     * This is an included layout's binding rather than a view, so its values are changed through
     * its own setters.
     */
    public final TitleBarBinding2 titleBar;
    public final TextView thirdText;

    public SearchFilterBindingBase(Object obj, View view, ConstraintLayout constraintLayout, MaterialButton materialButton, EditText editText, ChipGroup chipGroup2, RatingBar ratingBar2, TitleBarBinding2 titleBarBinding2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // The 1 reserves one observed local field slot in ViewDataBinding.
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.submitButton = materialButton;
        this.searchInput = editText;
        this.chipGroup = chipGroup2;
        this.ratingBar = ratingBar2;
        this.titleBar = titleBarBinding2;
        // The five trailing text view arguments are stored in order as firstText through
        // fifthText.
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    public abstract void setChecked(Boolean bool);

    public static SearchFilterBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; the one-argument form
        // below never attaches.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchFilterBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_rating, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SearchFilterBindingBase bind(View view) {
        return (SearchFilterBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_appointment_rating);
    }
}
