/*
 * Fills the warning binding from the inflated dialog layout and, on each pass, applies fixed
 * styling: it passes false to setVisible for the title and tints the warning layout white.
 * mapBindings finds the views once, using VIEWS_ID_MAP for the message, countdown and barrier
 * views. invalidateAll marks the binding dirty and requests a rebind, and executeBindings later
 * consumes that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;

import b1.ViewBindingAdapter;

public final class AgoraWarningDialogBinding extends AgoraWarningBinding {
  /**
   * Slots 3 to 5 of the six-entry bindings array are filled by id lookup through this map; the
   * constructor reads slots 0 to 2 as the root frame, the warning layout and the title.
   */
  public static final SparseIntArray VIEWS_ID_MAP = new SparseIntArray();
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
   * binding runs.
   */
  public long dirtyFlags = -1;

  static {
    VIEWS_ID_MAP.put(R.id.dialog_agora_warning_msg, 3);
    VIEWS_ID_MAP.put(R.id.dialog_agora_warning_count_down, 4);
    VIEWS_ID_MAP.put(R.id.dialog_agora_warning_barrier, 5);
  }

  public AgoraWarningDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_ID_MAP));
  }

  // Receives the views mapped once from the layout.
  private AgoraWarningDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[3]);
    Barrier barrier = (Barrier) bindings[5];
    this.titleText.setTag((Object) null);
    this.warningLayout.setTag((Object) null);
    ((FrameLayout) bindings[0]).setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    // Queues the first pass so the title visibility and the tint are applied even though this
    // binding has no variables.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  public void executeBindings() {
    long dirtyFlags2;
    synchronized (this) {
      // The flags are read and reset under the lock, so a change flagged during the pass leaves
      // its bit set for the next pass instead of being lost.
      dirtyFlags2 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 1 is set only by invalidateAll, so this styling runs on the first pass and after each
    // full invalidation.
    if ((dirtyFlags2 & 1) != 0) {
      ViewBindingAdapter.setVisible(this.titleText, false);
      ConstraintLayout constraintLayout = this.warningLayout;
      ViewBindingAdapter.setTint(getColorFromResource(constraintLayout, R.color.white), constraintLayout);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
