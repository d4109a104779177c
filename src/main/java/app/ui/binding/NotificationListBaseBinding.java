/*
 * Declares the three views of the fragment_my_notification page, an empty-state view, a
 * RecyclerView and a SwipeRefreshLayout, as final fields that the constructor fills once. The
 * static methods create or attach a binding for that layout through the data-binding library's
 * default component. The layout watches no observable fields, so the constructor passes zero as
 * the local field count.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.widgets.EmptyStateView;

/**
 * Base of the notification list binding (fragment_my_notification).
 */
public abstract class NotificationListBaseBinding extends ViewDataBinding {

    public final EmptyStateView emptyStateLayout;

    public final RecyclerView recycleView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public NotificationListBaseBinding(Object bindingComponent, View root, EmptyStateView emptyStateLayout, RecyclerView recycleView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, 0);
        this.emptyStateLayout = emptyStateLayout;
        this.recycleView = recycleView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static NotificationListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationListBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_notification, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast, so the view must come from fragment_my_notification; otherwise the cast
     * fails.
     */
    public static NotificationListBaseBinding bind(View view) {
        return (NotificationListBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_notification);
    }
}
