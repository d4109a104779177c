/*
 * Declares the abstract binding for the fragment_my_appointment_sub_page layout: public fields
 * expose its banner, two groups, two images, list and refresh layout, and a nullable visible
 * variable whose setter a subclass implements. The static inflate and bind methods let the data
 * binding library create or attach the concrete subclass, such as RecommendBannerBinding, which
 * fills these fields and reacts to setVisible.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.project.selvolor.views.widgets.Banner;

public abstract class BannerBinding extends ViewDataBinding {
    public static final int dirtyFlag = 0;
    public final Banner banner;
    public final Group group2;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageSecond;
    public final RecyclerView recyclerView;
    public final Group recommendGroup;
    public final SwipeRefreshLayout refreshLayout;
    public Boolean visible;

    /**
     * Arguments arrive in the subclass's order, not the field order: the first Group becomes
     * recommendGroup and the second becomes group2, so keep callers aligned when adding views. The
     * 0 tells ViewDataBinding there are no observable local fields.
     */
    public BannerBinding(Object obj, View view, Banner banner, Group group, AppCompatImageView appCompatImageView, Group group2, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, 0);
        this.banner = banner;
        this.recommendGroup = group;
        this.imageFirst = appCompatImageView;
        this.group2 = group2;
        this.imageSecond = appCompatImageView2;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setVisible(Boolean bool);

    /**
     * Passing a root with attachToRoot false lets the inflater use the root's layout parameters
     * without adding the view to it.
     */
    public static BannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_appointment_sub_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_appointment_sub_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BannerBinding bind(View view) {
        return (BannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_appointment_sub_page);
    }
}
