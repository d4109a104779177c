/*
 * Declares the abstract binding for the dialog_teacher_product_option layout: a list, an
 * empty-state text and a secondary text, plus a nullable visible variable that a concrete subclass
 * applies through setVisible. The static methods inflate the layout or bind an existing view, each
 * returning that subclass typed as this class.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    public static final int dirtyFlag = 0;
    public final AppCompatTextView emptyTextView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView secondaryText;
    public Boolean visible;

    /**
     * The recycler view comes first in the arguments, ahead of the two texts; the first text
     * becomes emptyTextView and the second secondaryText.
     */
    public EmptyRecyclerBinding(Object obj, View view, RecyclerView recyclerView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView2;
        this.emptyTextView = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    public abstract void setVisible(Boolean bool);

    public static EmptyRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_teacher_product_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyRecyclerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_teacher_product_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyRecyclerBinding bind(View view) {
        return (EmptyRecyclerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_teacher_product_option);
    }
}
