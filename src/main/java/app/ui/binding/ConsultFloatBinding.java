/*
 * Binds the item_float_button layout. One nullable enabled variable picks the status text's string
 * and tint, and fixed styling is applied only on a full refresh. Setters record dirty bits under
 * the object's lock and request a rebind. executeBindings takes and clears those bits, then redoes
 * only the outputs whose bits are set.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;

public final class ConsultFloatBinding extends ItemStatusBindingBase {
  /**
   * Bit 0x1 marks enabled as changed and 0x2 marks a full refresh; the constructor's invalidateAll
   * replaces the initial -1 with 0x2.
   */
  public long dirtyFlags = -1L;

  public ConsultFloatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are found without an id map: 0 is the root layout, 1 the icon and 2 the text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ConsultFloatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.statusIcon.setTag(null);
    this.statusText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning drops any pending 0x1, which does no harm because 0x2 alone also reruns the
      // enabled block.
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
      this.dirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the bits under the lock means a setter called during this pass sets
      // fresh bits for the next pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = this.enabled;

    long dirtyFlags0x3 = dirtyFlags & 0x3L;
    int dynamicUnion0x3IntcolorC00101 = 0;
    String dynamicUnion0x3Strings = null;
    boolean isEnabled = false;
    if (dirtyFlags0x3 != 0) {
      // A null enabled unboxes to false. For example, just after construction the bits are 0x2 and
      // enabled is null, so the text gets consult_float_btn_waiting and the greeny_blue color.
      isEnabled = ViewDataBinding.safeUnbox(enabled);
      if (dirtyFlags0x3 != 0) {
        dirtyFlags |= isEnabled ? 0x8L : 0x4L;
        dirtyFlags |= isEnabled ? 0x20L : 0x10L;
      }
      dynamicUnion0x3IntcolorC00101 = getColorFromResource(this.statusText, ((isEnabled) ? R.color.color_c00101 : R.color.greeny_blue));
      dynamicUnion0x3Strings = this.statusText.getResources().getString(((isEnabled) ? R.string.consult_float_btn_enter_room : R.string.consult_float_btn_waiting));
    }
    // Only a full refresh sets the dimen_20 corner radius on both views and the white tint on the
    // icon; setEnabled alone leaves these as they are.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapter.setCornerRadius(this.statusIcon, this.statusIcon.getResources().getDimension(R.dimen.dimen_20));
      ViewBindingAdapter.setTint(getColorFromResource(this.statusIcon, R.color.white), this.statusIcon);
      ViewBindingAdapter.setCornerRadius(this.statusText, this.statusText.getResources().getDimension(R.dimen.dimen_20));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, dynamicUnion0x3Strings);
      ViewBindingAdapter.setTint(dynamicUnion0x3IntcolorC00101, this.statusText);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            // A value that is not a Boolean fails the cast with ClassCastException; null passes
            // through.
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
