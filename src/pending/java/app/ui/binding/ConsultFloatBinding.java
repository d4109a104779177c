package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import app.ui.view.ViewBindingAdapter;

import com.miralio.project.selvolor.R;

/**
 * Floating consult button binding: enabled switches the status text and its tint between entering
 * the room and waiting.
 */
public final class ConsultFloatBinding extends ItemStatusBindingBase {
  public long dirtyFlags = -1L;

  public ConsultFloatBinding(@NonNull b_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.D0(bindingComponent, root, 3, null, null));
  }

  private ConsultFloatBinding(b_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.statusIcon.setTag(null);
    this.statusText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.B0();
  }

  @Override
  public void B0() {
    synchronized (this) {
      // 0x2 is the full-refresh bit; mask 0x3 in v0 includes it, so this one value redraws
      // everything.
      this.dirtyFlags = 0x2L;
    }
    this.E0();
  }

  @Override
  public boolean z0() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.enabled = enabled;
    synchronized (this) {
      // Bit 0x1 marks enabled; v0 handles it under mask 0x3.
      this.dirtyFlags |= 0x1L;
    }
    this.I();
    super.E0();
  }

  @Override
  public void v0() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock keeps a bit raised by a concurrent setter for the next
    // pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = this.enabled;

    long dirtyFlags0x3 = dirtyFlags & 0x3L;
    int dynamicUnion0x3IntcolorC00101 = 0;
    String dynamicUnion0x3Strings = null;
    boolean isEnabled = false;
    if (dirtyFlags0x3 != 0) {
      isEnabled = ViewDataBinding.F0(enabled);
      if (dirtyFlags0x3 != 0) {
        dirtyFlags |= isEnabled ? 0x8L : 0x4L;
        dirtyFlags |= isEnabled ? 0x20L : 0x10L;
      }
      // Enabled picks color_c00101 with consult_float_btn_enter_room; otherwise greeny_blue with
      // consult_float_btn_waiting.
      dynamicUnion0x3IntcolorC00101 = ViewDataBinding.y0(((isEnabled) ? R.color.color_c00101 : R.color.greeny_blue), this.statusText);
      dynamicUnion0x3Strings = this.statusText.getResources().getString(((isEnabled) ? R.string.consult_float_btn_enter_room : R.string.consult_float_btn_waiting));
    }
    // Corner radii and the white icon tint never change, so they are applied only on a full
    // refresh.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.setCornerRadius(this.statusIcon, this.statusIcon.getResources().getDimension(R.dimen.dimen_20));
      ViewBindingAdapter.setTint(ViewDataBinding.y0(R.color.white, this.statusIcon), this.statusIcon);
      ViewBindingAdapter.setCornerRadius(this.statusText, this.statusText.getResources().getDimension(R.dimen.dimen_20));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      s0.a_2.a(this.statusText, dynamicUnion0x3Strings);
      ViewBindingAdapter.setTint(dynamicUnion0x3IntcolorC00101, this.statusText);
    }
  }
}
