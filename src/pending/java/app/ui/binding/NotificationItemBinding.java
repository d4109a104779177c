package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.data.account.NotificationItem;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public static final int constantFlag = 0;
    public NotificationItem item;

    public NotificationItemBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    /**
     * Implementations store the item and mark it dirty, so the next pass refreshes the texts.
     */
    public abstract void setItem(NotificationItem notificationItem);
}
