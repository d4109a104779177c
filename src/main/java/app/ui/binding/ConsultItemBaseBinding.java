/*
 * Declares the binding for the list_item_teacher_product layout. It holds the layout's six views
 * and two bindable variables, a title and a ConsultInfo, and leaves the setters to a subclass.
 * Static factories either inflate the layout or attach to a view that is already inflated, and
 * each uses the default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.data.consult.ConsultInfo;

public abstract class ConsultItemBaseBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static initializer below. Nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;

    public String consultTitle;
    public ConsultInfo consultInfo;

    public final TextView tvTitle;
    public final AppCompatRadioButton rbSelect;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvTime;
    public final ConstraintLayout layoutRoot;
    public final AppCompatTextView tvStatus;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives views that the subclass has already located. The trailing 0 is the count of
     * observable local fields passed to ViewDataBinding, so this binding registers no field
     * observers of its own.
     */
    public ConsultItemBaseBinding(
        Object databindingcomponent, View view,
        TextView tvTitle, AppCompatRadioButton rbSelect, AppCompatTextView tvPrice,
        AppCompatTextView tvTime, ConstraintLayout layoutRoot, AppCompatTextView tvStatus
    ) {
        super(databindingcomponent, view, 0);
        this.tvTitle = tvTitle;
        this.rbSelect = rbSelect;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.layoutRoot = layoutRoot;
        this.tvStatus = tvStatus;
    }

    /**
     * The subclass implements both setters. Its executeBindings decides which views the new value
     * reaches.
     */
    public abstract void setConsultTitle(String consultTitle);

    public abstract void setConsultInfo(ConsultInfo consultInfo);

    /**
     * Inflates a fresh view tree and returns its binding. As with LayoutInflater, when
     * attachToRoot is false the root only supplies layout parameters and the view is not added to
     * it.
     */
    public static ConsultItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_teacher_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters until a container adds
     * it.
     */
    public static ConsultItemBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_teacher_product, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view that was already inflated from list_item_teacher_product instead of
     * inflating a new one. The library result is cast to this type.
     */
    public static ConsultItemBaseBinding bind(View view) {
        return (ConsultItemBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_teacher_product);
    }
}
