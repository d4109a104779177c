/*
 * Drives three text views of the booking result from one Boolean, subscribed, and fills the
 * included title bar on each full refresh. The title bar is a nested binding: it is invalidated,
 * checked for pending work and executed together with this layout. Bit 0x1 marks subscribed and
 * bit 0x2 a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.BR;
import com.miralio.project.selvolor.R;

/**
 * Binds the booking result page (fragment_booking_result): the description, the confirm action
 * before the reservation is made (subscribed false) and the follow-up actions after it.
 */
public class BookingResultBinding extends SubscriptionItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root, four text views and the nested title bar binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_title_bar"}, new int[] {5}, new int[] {R.layout.item_title_bar});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;

    public BookingResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BookingResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not passed to the base; slot 5 holds a binding, not a view, so it
        // is skipped when tags are cleared.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (TitleBarBinding2) bindings[5]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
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
    public void setSubscribed(Boolean subscribed) {
        this.subscribed = subscribed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscribed);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.subscribed == variableId) {
            // subscribed is the only variable; any other id returns false and a non-Boolean value
            // fails at the cast.
            setSubscribed((Boolean) variable);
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
        // 0x3 covers subscribed's bit and the full refresh. Example: a null subscribed unboxes to
        // false, so priceText is passed true while titleText and actionText are passed false;
        // setSubscribed(true) flips all three on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            Boolean value = this.subscribed;
            boolean confirmed = ViewDataBinding.safeUnbox(value);
            // Before the reservation is confirmed only the confirm action shows; afterwards the two follow-ups.
            ViewBindingAdapter.setVisible(this.priceText, !confirmed);
            ViewBindingAdapter.setVisible(this.titleText, confirmed);
            ViewBindingAdapter.setVisible(this.actionText, confirmed);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full refresh, because the title's state and text never change
            // afterwards.
            titleBar.setStateOne(Boolean.TRUE);
            titleBar.setTitle(getRoot().getResources().getString(R.string.booking_result_title));
        }
        // Runs the title bar's pending bindings in this same pass, so its title takes effect
        // together with the three views.
        executeBindingsOn(titleBar);
    }
}
