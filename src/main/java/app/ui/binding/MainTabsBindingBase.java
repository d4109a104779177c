/*
 * Declares the tab layout, view pager and included title bar binding of the
 * fragment_my_appointment layout. It has no variables, and the static helpers inflate or bind that
 * layout through the library's default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBindingBase extends ViewDataBinding {
  public static final int NO_ID_VALUE = 0x0;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in a different order from the other bases here, with the root first and the
   * binding component last.
   */
  public MainTabsBindingBase(View _root, ViewPager2 viewPager, TitleBarBinding2 titleBar,
      TabLayout tabLayout, Object _bindingComponent) {
    // The 1 gives this binding one local field slot to observe.
    super(_bindingComponent, _root, 1);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

    public static MainTabsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainTabsBindingBase inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_appointment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MainTabsBindingBase bind(View view) {
        return (MainTabsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_appointment);
    }
}
