/*
 * Binds one Boolean variable, checked, to the enabled state of the submit button and fills the
 * included title bar on each full refresh. The title bar is a nested binding: invalidation,
 * pending checks and execution are passed on to it so it refreshes with this layout. Bit 0x1 marks
 * checked and bit 0x2 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.miralio.project.selvolor.BR;
import com.miralio.project.selvolor.R;

/**
 * Binds the appointment rating page (fragment_appointment_rating): stars, tags, comment and the
 * submit button, enabled only once the form is complete (checked; unset, so disabled, at start).
 */
public class AppointmentRatingBinding extends SearchFilterBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven binding slots; the title bar layout is included into the root in slot 0 and its
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"item_title_bar"}, new int[] {5}, new int[] {R.layout.item_title_bar});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public AppointmentRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AppointmentRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and ten views go to the base class; slot 5 holds a binding, not a view, so it
        // is skipped when tags are cleared below.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (MaterialButton) bindings[1], (EditText) bindings[2], (ChipGroup) bindings[3], (RatingBar) bindings[4], (TitleBarBinding2) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        // Registers the title bar as a child binding of this one, after the base class received
        // it.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the title bar, so both layouts rebind together.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            // checked is the only variable; any other id returns false.
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers checked's bit and the full refresh; a null checked reaches setEnabled as
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean value = this.checked;
            // A fresh form has no stars and no tag, which AppointmentRatingFragment.isFormValid refuses.
            this.submitButton.setEnabled(ViewDataBinding.safeUnbox(value));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, because the title's state and text never change
            // afterwards.
            titleBar.setStateOne(Boolean.TRUE);
            titleBar.setTitle(getRoot().getResources().getString(R.string.my_appointment_rate));
        }
        // Runs the title bar's own pending bindings in this same pass, so the title set just above
        // takes effect now.
        executeBindingsOn(titleBar);
    }
}
