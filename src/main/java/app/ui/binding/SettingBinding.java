/*
 * Binds the settings page, whose title bar is an included layout with its own binding.
 * Construction maps the six views of the tree into an array and hands them to the base class. It
 * then clears their binding tags, registers the title bar as a contained binding and marks
 * everything dirty. One dirty bit drives executeBindings, which puts the inherited text into the
 * text view, sets the title bar's state and title string, and runs the title bar's own pending
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * Binds the settings page (fragment_setting): its three actions, the text row and the title bar.
 */
public class SettingBinding extends ServicePolicyBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: the root at slot 0 includes item_title_bar, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_title_bar"}, new int[] {1}, new int[] {R.layout.item_title_bar});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0x1 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are the three buttons, slot 1 the included title bar and slot 5 the text
        // view, in the order the base constructor takes them.
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TitleBarBinding2) bindings[1], (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        // Registers the title bar with this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Pending work in the included title bar counts too, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made while binding sets a
            // fresh bit and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.textView, this.text);
            titleBar.setStateOne(Boolean.TRUE);
            titleBar.setTitle(getRoot().getResources().getString(R.string.member_setting));
        }
        // Runs after the title bar's setters, so the values just set reach its views in this same
        // pass.
        executeBindingsOn(titleBar);
    }

    /** Shows the current text (set on the text field) and the title again. */
    @Override
    public void refresh() {
        invalidateAll();
    }
}
