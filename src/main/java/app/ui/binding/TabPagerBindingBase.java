/*
 * Abstract holder for the fragment_my_assets layout: a tab layout, a view pager and an included
 * title bar binding. Static helpers inflate or bind the layout through the default binding
 * component, and MyAssetsBinding supplies these fields from the mapped views.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    public static final int defaultId = 0;
    public final TabLayout tabLayout;
    public final TitleBarBinding2 toolbar;
    public final ViewPager2 viewPager;

    /**
     * The argument order differs from the field order: the view and the pager come first and the
     * binding component last.
     */
    public TabPagerBindingBase(View view, ViewPager2 viewPager2, TitleBarBinding2 titleBarBinding2, TabLayout tabLayout2, Object obj) {
        // The 1 reserves one observed local field slot in ViewDataBinding.
        super(obj, view, 1);
        this.tabLayout = tabLayout2;
        this.toolbar = titleBarBinding2;
        this.viewPager = viewPager2;
    }

    public static TabPagerBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_assets, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_assets, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TabPagerBindingBase bind(View view) {
        return (TabPagerBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_assets);
    }
}
