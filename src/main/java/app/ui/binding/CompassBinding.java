/*
 * Binds a layout whose root ConstraintLayout takes slot 0 and whose skeleton, needle and degree
 * views are mapped by resource id to slots 1 to 3. It accepts no variables and writes nothing to
 * the views. invalidateAll sets the revision counter to 1, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.agora.compass.CompassSkeleton;

public final class CompassBinding extends AgoraActivityBindingBase {
  /**
   * Maps each view's resource id to its slot in the array that mapBindings returns.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.item_compass_skeleton, 1);
    VIEW_IDS.put(R.id.item_compass_needle, 2);
    VIEW_IDS.put(R.id.item_compass_degree, 3);
  }

  public long pendingRevision = -1L;

  public CompassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for four slots in all and passes no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private CompassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The mapped views are only type-checked here.
    final TextView degreeView = (TextView) bindings[3];
    final ImageView needleView = (ImageView) bindings[2];
    final CompassSkeleton skeleton = (CompassSkeleton) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding, where the library looks it up for
    // that view.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.pendingRevision = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.pendingRevision != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the counter is the whole pass, so hasPendingBindings stays false until the next
      // invalidateAll.
      this.pendingRevision = 0x0L;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so any value is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
