/*
 * Declares the views of a list layout (a content group, back and add images, a RecyclerView and a
 * SwipeRefreshLayout) and a refreshing variable that subclasses set through setRefreshing.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final Group contentGroup;
    public final AppCompatImageView backImage;
    public final AppCompatImageView addImage;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public static final int bindingFlags = 0;
    public Boolean refreshing;

    public RefreshListBinding(
        Object bindingComponent, View view,
        Group contentGroup,
        AppCompatImageView backImage,
        AppCompatImageView addImage,
        RecyclerView listView,
        SwipeRefreshLayout refreshLayout) {
        // bindingFlags is passed as the count of observable local fields; zero means no fields are
        // observed for changes.
        super(bindingComponent, view, bindingFlags);
        this.contentGroup = contentGroup;
        this.backImage = backImage;
        this.addImage = addImage;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }
 public abstract void setRefreshing(Boolean refreshing);
}
