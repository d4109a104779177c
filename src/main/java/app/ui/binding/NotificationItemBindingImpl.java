/*
 * Fills a notification row from a NotificationItem: mapBindings finds the card and two texts by
 * tag, setItem records the item and flags bit 1, and executeBindings later copies the message into
 * the title and the formatted date into the subtitle. Bit 2, set by invalidateAll, stands for the
 * constant bindings and also applies a fixed corner radius, so the first pass after construction
 * covers both.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import b1.ViewBindingAdapter;


import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.NotificationItem;
import com.google.android.material.card.MaterialCardView;

public final class NotificationItemBindingImpl extends NotificationItemBinding {
    public long pendingFlags;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of tagged views: the card at slot 0, the title at 1, the subtitle at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root);
        this.pendingFlags = -1L;

        MaterialCardView materialCardView = (MaterialCardView) objs[0];

        materialCardView.setTag(null);

        titleView = (AppCompatTextView) objs[1];
        titleView.setTag(null);

        subtitleView = (AppCompatTextView) objs[2];
        subtitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setItem(NotificationItem notificationItem) {
        this.item = notificationItem;
        synchronized (this) {
            // ORed in so a pending bit 2 from invalidateAll is kept.
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String message;
        long j;
        synchronized (this) {
            j = this.pendingFlags;
            // Reads and clears under the lock; a setItem arriving mid-bind sets its bit again and
            // triggers a fresh pass.
            this.pendingFlags = 0L;
        }
        NotificationItem notificationItem = this.item;
        String formattedDate = null;
        // j & 3 covers both bits, so invalidateAll alone also re-reads the item; a null item
        // leaves both strings null, clearing the two texts.
        if ((j & 3) != 0) {
            if (notificationItem != null) {
                formattedDate = notificationItem.getFormattedDate();
                message = notificationItem.getMessage();
            } else {
                message = null;
            }
        } else {
            message = null;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, message);
            TextViewBindingAdapter.setText(this.subtitleView, formattedDate);
        }
        // Only bit 2 reapplies the radius: after setItem alone j is 1, 1 & 2 is 0, and the
        // dimension lookup is skipped.
        if ((j & 2) != 0) {
            AppCompatTextView appCompatTextView = this.titleView;
            ViewBindingAdapter.setCornerRadius(appCompatTextView, appCompatTextView.getResources().getDimension(R.dimen.dimen_8));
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
        boolean variableSet = true;
        // Any other id returns false so the caller can try elsewhere; a value of the wrong type
        // for item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((NotificationItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
