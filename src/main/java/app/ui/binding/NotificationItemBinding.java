/*
 * Declares the abstract binding for the list_item_my_notification layout, holding one
 * NotificationItem variable; NotificationItemBindingImpl implements setItem and writes the item's
 * message and date into the row's texts. The static methods inflate or bind the layout through the
 * default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
     * Implementations store the item, mark it dirty and request a rebind; null is accepted and
     * clears the texts.
     */
    public abstract void setItem(NotificationItem notificationItem);

    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_my_notification, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationItemBinding bind(View view) {
        return (NotificationItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_my_notification);
    }
}
