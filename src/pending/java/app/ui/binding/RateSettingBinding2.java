package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;

/**
 * Rate setting screen binding with no variables of its own; only the included title bar receives
 * values.
 */
public final class RateSettingBinding2 extends RateSettingBindingBase {
  public static final ViewDataBinding.c_2 INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Eight slots: root 0 hosts the title bar include in slot 1, and VIEW_IDS fills slots 2 to 7.
    INCLUDES = new ViewDataBinding.c_2(8);
    final String[] includeLayouts = {
        "item_title_bar",
    };
    INCLUDES.a(0, new int[]{1}, new int[]{R.layout.item_title_bar}, includeLayouts);
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.rate_setting_layout_prompt, 2);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_15mins, 3);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_30mins, 4);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_60mins, 5);
    VIEW_IDS.put(R.id.rate_setting_tv_prompt_max, 6);
    VIEW_IDS.put(R.id.rate_setting_rv_settings, 7);
  }

  public long dirtyFlags = -1L;

  public RateSettingBinding2(@NonNull b_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.D0(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private RateSettingBinding2(b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[7], (TitleBarBinding2) bindings[1],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    // The prompt layout is only type-checked here.
    final LinearLayout promptLayout = (LinearLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    final ViewDataBinding titleBar = this.titleBar;
    if (titleBar != null) {
      titleBar.V = this;
    }
    root.setTag(R.id.dataBinding, this);
    this.B0();
  }

  @Override
  public void B0() {
    synchronized (this) {
      // 0x2 is the only bit here; it makes the next v0 give the title bar its fixed state and
      // title.
      this.dirtyFlags = 0x2L;
    }
    // The title bar is reset too, so it redraws together with this screen.
    this.titleBar.B0();
    this.E0();
  }

  @Override
  public boolean z0() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending title bar changes count as pending for this screen.
    if (this.titleBar.z0()) {
      return true;
    }
    return false;
  }

  @Override
  public void v0() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under one lock keeps any bit raised meanwhile for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {
      this.titleBar.setStateOne(Boolean.TRUE);
      this.titleBar.setTitle(P.getResources().getString(R.string.member_rate_setting));
    }
    this.titleBar.w0();
  }
}
