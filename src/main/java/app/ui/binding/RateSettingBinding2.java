/*
 * Binds the rate-setting layout. The root includes item_title_bar as a nested binding, and six
 * other views are found by id. It has no variables, and its only work happens on a full refresh.
 * That refresh sets the title bar's state-one flag to true and its title to the
 * member_rate_setting string, then runs the title bar's bindings. Invalidation and pending checks
 * reach into the title bar too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

public final class RateSettingBinding2 extends RateSettingBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Eight slots: the root in slot 0 holds the item_title_bar include, whose binding goes in slot
    // 1, and slots 2 to 7 come from the id map.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    final String[] includeLayouts = {
        "item_title_bar",
    };
    INCLUDES.setIncludes(0, includeLayouts, new int[]{1}, new int[]{R.layout.item_title_bar});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rate_setting_layout_prompt, 2);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_15mins, 3);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_30mins, 4);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_60mins, 5);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_max, 6);
    VIEW_IDS.put(R.id.rate_setting_rv_settings, 7);
  }

  /**
   * Only bit 0x2 is ever set, by invalidateAll, which also replaces the initial -1 during the
   * constructor.
   */
  public long dirtyFlags = -1L;

  public RateSettingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private RateSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[7], (TitleBarBinding2) bindings[1],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    // The prompt layout is only type-checked here.
    final LinearLayout promptLayout = (LinearLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    final ViewDataBinding titleBar = this.titleBar;
    if (titleBar != null) {
      // Routes the title bar's rebind requests through this binding.
      setContainedBinding(titleBar);
    }
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    // The title bar keeps its own flags, so it is invalidated separately.
    this.titleBar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar alone also counts as pending.
    if (this.titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      // Values given to the title bar here are applied by executeBindingsOn just below, in the
      // same pass.
      this.titleBar.setStateOne(Boolean.TRUE);
      this.titleBar.setTitle(getRoot().getResources().getString(R.string.member_rate_setting));
    }
    executeBindingsOn(this.titleBar);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
