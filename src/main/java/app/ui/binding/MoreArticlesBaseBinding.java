/*
 * Declares the binding for the fragment_more_articles screen, holding a tab layout, a ViewPager2
 * and an included title bar binding. It also holds a String title variable that subclasses must
 * apply through setTitle. The superclass is told to track one local field. The inflate and bind
 * helpers use the default binding component.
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

public abstract class MoreArticlesBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public String title;

    public abstract void setTitle(String title);

    public final TitleBarBinding2 titleBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Unlike the other bindings here, this constructor takes the root and views first and the
     * binding component last, but the super call still passes the component first.
     */
    public MoreArticlesBaseBinding(View _root, ViewPager2 viewPager, TitleBarBinding2 titleBar, TabLayout tabLayout,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 1);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleBar = titleBar;
    }

    /**
     * attachToRoot decides whether the fragment layout is added to root immediately.
     */
    public static MoreArticlesBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_articles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoreArticlesBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_articles, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view inflated from fragment_more_articles instead of inflating a new one.
     */
    public static MoreArticlesBaseBinding bind(View view) {
        return (MoreArticlesBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_more_articles);
    }
}
