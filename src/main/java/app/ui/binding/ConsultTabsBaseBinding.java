/*
 * Declares the data-binding base for the point store layout: a root container, a RecyclerView, a
 * TabLayout and a title text, plus a tab title and a loading flag with abstract setters.
 * setRefreshTabs takes no value and, like the other setters, is left to a concrete subclass.
 * inflate and bind hand back this base type for that layout through the data-binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.miralio.project.selvolor.R;

/**
 * Base of the point store binding (fragment_store_point): product tabs and list.
 */
public abstract class ConsultTabsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView recycleView;

    public final TabLayout tabLayout;

    public final AppCompatTextView tvTitle;

    public String tabTitle;

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean loading;

    public ConsultTabsBaseBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recycleView, TabLayout tabLayout, AppCompatTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.recycleView = recycleView;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setTabTitle(String tabTitle);

    public abstract void setLoading(Boolean loading);

    public abstract void setRefreshTabs();

    public static ConsultTabsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConsultTabsBaseBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the returned root is detached and has no parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_store_point, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ConsultTabsBaseBinding bind(View view) {
        return (ConsultTabsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_point);
    }
}
