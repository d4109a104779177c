/*
 * Provides the concrete binding for the calendar header. The constructor maps the inflated views
 * into an eight-slot array, keeps slot 0 as the container and tags the root with this instance.
 * Since there are no variables, the dirty-flag cycle only records that a rebind was requested, and
 * executeBindings simply clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;

public final class CalendarHeadBinding extends CalendarHeadBaseBinding {
    /**
     * Maps the seven header text ids to slots 1 to 7; slot 0 is the root container, which is why
     * the array size is 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_calendar_head_text_1, 1);
        sViewsWithIds.put(R.id.item_calendar_head_text_2, 2);
        sViewsWithIds.put(R.id.item_calendar_head_text_3, 3);
        sViewsWithIds.put(R.id.item_calendar_head_text_4, 4);
        sViewsWithIds.put(R.id.item_calendar_head_text_5, 5);
        sViewsWithIds.put(R.id.item_calendar_head_text_6, 6);
        sViewsWithIds.put(R.id.item_calendar_head_text_7, 7);
    }

    /**
     * Starts at -1, every bit dirty, until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public CalendarHeadBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, null, sViewsWithIds));
    }

    private CalendarHeadBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (LinearLayout) bindings[0]

        );

        // Clears the container's tag now that mapBindings has already located it.
        this.container.setTag(null);


        // Storing this instance under R.id.dataBinding lets later bind or getBinding calls on the
        // root return the same object.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards dirtyFlags against executeBindings, which reads and zeroes it under the
        // same monitor.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound, so this only resets the flags, and hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
