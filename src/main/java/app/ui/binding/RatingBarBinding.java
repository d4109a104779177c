/*
 * Binds the dialog_rating_star layout as the concrete TextViewBinding: six view slots are filled,
 * three by tag and three by id, and the only binding work is styling. With no variables,
 * invalidateAll's bit 1 is the only flag, and executeBindings uses it to give the inner
 * ConstraintLayout a corner radius and light_pink tint and the title text a stroke.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import b1.ViewBindingAdapter;


import com.miralio.project.selvolor.R;

public final class RatingBarBinding extends TextViewBinding {
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Views without binding tags are located by id and placed in slots 3 to 5; slots 0 to 2
        // come from tags.
        sparseIntArray.put(R.id.rating_star_content, 3);
        sparseIntArray.put(R.id.rating_star, 4);
        sparseIntArray.put(R.id.rating_sure_btn, 5);
    }

    public RatingBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private RatingBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is the title text the base class keeps as titleText; slot 1 is held here as
        // rootLayout for styling.
        super(bindingComponent, view, (AppCompatTextView) bindings[2]);
        this.pendingFlags = -1L;
        RatingBar ratingBar = (RatingBar) bindings[4];
        TextView contentText = (TextView) bindings[3];
        AppCompatTextView sureButton = (AppCompatTextView) bindings[5];
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so setting rather than ORing loses nothing.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Every pass with pending work takes this branch, since bit 1 is the only flag ever set.
        if ((j & 1L) != 0L) {
            ViewBindingAdapter.setCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
            ConstraintLayout constraintLayout = this.rootLayout;
            ViewBindingAdapter.setTint(getColorFromResource(constraintLayout, R.color.light_pink), constraintLayout);
            AppCompatTextView appCompatTextView = this.titleText;
            // Stroke width is the dimen_1 dimension and its colour dark_beige, both read through
            // the title text's own resources.
            ViewBindingAdapter.setStroke(appCompatTextView, appCompatTextView.getResources().getDimension(R.dimen.dimen_1), getColorFromResource(this.titleText, R.color.dark_beige));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
