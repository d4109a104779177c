/*
 * Binds a list page. enabled decides whether the group or the list is shown, label picks the
 * empty-state text, and a full refresh also tints both images. Setters set dirty bits and request
 * a rebind. executeBindings snapshots and clears the bits, computes values for each dirty group,
 * then writes only those views.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HomeViewModel2;
import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;

public final class HomeArticleBinding extends HomeHeaderBindingBase {
  /**
   * Bit 0x1 is enabled, 0x2 is label and 0x4 is a full refresh; the constructor's invalidateAll
   * replaces the initial -1 with 0x4.
   */
  public long dirtyFlags = -1L;

  public HomeArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are found without an id map: 0 is the root, 1 the list, 2 and 3 the images, 4 the
    // text and 5 the group.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private HomeArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
        (AppCompatTextView) bindings[4], (Group) bindings[5], (RecyclerView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.imageLeft.setTag(null);
    this.imageRight.setTag(null);
    this.textView.setTag(null);
    this.group.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every output mask below contains 0x4, so this one bit reruns all of them.
      this.dirtyFlags = 0x4L;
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
  public void setLabel(@Nullable String label) {
    this.label = label;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    this.notifyPropertyChanged(BR.label);
    super.requestRebind();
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean enabled = this.enabled;
    String label = this.label;

    long dirtyFlags0x5 = dirtyFlags & 0x5L;
    boolean dynamicUnion0x5Dot5intomZ0 = false;
    int dynamicUnion0x5oBoolean;
    boolean dynamicUnion0x5boolZ1;
    if (dirtyFlags0x5 != 0) {
      // Records whether enabled was non-null, so the group value below can fall back to false for
      // null.
      dynamicUnion0x5oBoolean = enabled != null ? 1 : 0;
      boolean dynamicUnion0x5boolZ0 = ViewDataBinding.safeUnbox(enabled);
      if (dirtyFlags0x5 != 0) {
        dirtyFlags |= dynamicUnion0x5oBoolean != 0 ? 0x100L : 0x80L;
      }
      int dynamicUnion0x5IntZ0 = dynamicUnion0x5boolZ0 ? 1 : 0;
      if ((dirtyFlags & 0x5L) != 0) {
        dirtyFlags |= dynamicUnion0x5IntZ0 != 0 ? 0x10L : 0x8L;
      }
      // The list is shown exactly when enabled unboxes to false, and that includes null.
      dynamicUnion0x5boolZ1 = !(dynamicUnion0x5IntZ0 != 0);
    } else {
      dynamicUnion0x5boolZ1 = false;
      dynamicUnion0x5oBoolean = 0;
    }

    long dirtyFlags0x6 = dirtyFlags & 0x6L;
    String dynamicUnion0x6StringZ0;
    if (dirtyFlags0x6 != 0) {
      // String.equals gives false for null, so a missing label gets home_video_empty. A label
      // equal to article.name() gets home_article_empty.
      boolean isArticle = HomeViewModel2.article.name().equals(label);
      if (dirtyFlags0x6 != 0) {
        dirtyFlags |= ((isArticle) ? 0x40L : 0x20L);
      }
      dynamicUnion0x6StringZ0 = this.textView.getResources().getString(((isArticle) ? R.string.home_article_empty : R.string.home_video_empty));
    } else {
      dynamicUnion0x6StringZ0 = null;
    }

    long dirtyFlags0x5Check = dirtyFlags & 0x5L;
    if (dirtyFlags0x5Check != 0) {
      // The group follows enabled itself. For example, true shows the group and hides the list,
      // while false or null hides the group and shows the list. So exactly one of the two is
      // visible after each pass.
      if (dynamicUnion0x5oBoolean != 0) {
        dynamicUnion0x5Dot5intomZ0 = enabled;
      }
      dynamicUnion0x5Dot5intomZ0 = ViewDataBinding.safeUnbox(dynamicUnion0x5Dot5intomZ0);
    }
    // Only a full refresh applies the very_light_pink tint to the two images.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindingAdapter.setTint(getColorFromResource(this.imageLeft, R.color.very_light_pink), this.imageLeft);
      ViewBindingAdapter.setTint(getColorFromResource(this.imageRight, R.color.very_light_pink), this.imageRight);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textView, dynamicUnion0x6StringZ0);
    }
    if (dirtyFlags0x5Check != 0) {
      ViewBindingAdapter.setVisible(this.group, dynamicUnion0x5Dot5intomZ0);
      ViewBindingAdapter.setVisible(this.recyclerView, dynamicUnion0x5boolZ1);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts label and enabled; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (BR.label == variableId) {
            setLabel((String) variable);
        } else if (BR.enabled == variableId) {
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
