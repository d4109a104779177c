/*
 * Declares the views of the fragment_rate_setting layout: a settings list, four prompt texts and a
 * nullable included title bar binding, all fixed at construction. It has no variables, and the
 * static helpers inflate or bind that layout through the library's default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RateSettingBindingBase extends ViewDataBinding {
  public static final int NO_ID_VALUE = 0x0;

  @NonNull
  public final RecyclerView settingsList;

  @Nullable
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final TextView prompt15Mins;

  @NonNull
  public final TextView prompt30Mins;

  @NonNull
  public final TextView prompt60Mins;

  @NonNull
  public final TextView promptMax;

  public RateSettingBindingBase(Object _bindingComponent, View _root,
      RecyclerView settingsList, TitleBarBinding2 titleBar, TextView prompt15Mins,
      TextView prompt30Mins, TextView prompt60Mins, TextView promptMax) {
    // The 1 gives this binding one local field slot to observe.
    super(_bindingComponent, _root, 1);
    this.settingsList = settingsList;
    this.titleBar = titleBar;
    this.prompt15Mins = prompt15Mins;
    this.prompt30Mins = prompt30Mins;
    this.prompt60Mins = prompt60Mins;
    this.promptMax = promptMax;
  }

    public static RateSettingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RateSettingBindingBase inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rate_setting, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RateSettingBindingBase bind(View view) {
        // The view must be the root of an inflated fragment_rate_setting layout.
        return (RateSettingBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rate_setting);
    }
}
