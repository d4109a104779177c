package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base for a tab screen with a title bar, tabs and a pager. Subclasses fill these from their
 * mapped slots.
 */
public abstract class BaseTabsBinding extends ViewDataBinding {

    public static final int layoutId;

    // views

    public final TabLayout tabLayout;

    public final TitleBarBinding2 titleBar;

    public BaseTabsBinding(View root, ViewPager2 viewPager, TitleBarBinding2 titleBar, TabLayout tabLayout, Object localFieldOldBinder) {
        // The last constructor argument becomes the binding component. The 1 is the number of
        // observed local fields.
        super(localFieldOldBinder, root, 1);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    static {
        layoutId = 0;
    }

    public final ViewPager2 viewPager;

    public static BaseTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTabsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_record, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BaseTabsBinding bind(View view) {
        return (BaseTabsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_transaction_record);
    }
}
