/*
 * Binds a layout whose slot 8 frame includes layout_horoscope_rate, bound as a nested binding in
 * slot 9. Two variables drive it. title is passed as the avatar image source, and the avatar is
 * shown when title is non-null. icon is set as the icon view's background, and that view is shown
 * when icon is non-null. Every other output is constant: a full refresh clears the rating and
 * hides the content, title, subtitle, cover and icon-image views. Invalidation and pending checks
 * cover the nested binding too, and each pass ends by running it.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.ui.image.ImageBindingAdapter;
import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class HoroscopeBinding extends ArticleItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // Ten slots in all; the view in slot 8 holds one include of layout_horoscope_rate, whose
    // binding is placed in slot 9.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    final String[] includeLayouts = {
        "layout_horoscope_rate",
    };
    INCLUDES.setIncludes(8, includeLayouts, new int[]{9}, new int[]{R.layout.layout_horoscope_rate});
  }

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Bit 0x4 is title, 0x8 is icon and 0x80 is a full refresh. Each output mask below contains
   * 0x80, so a full refresh rewrites every view.
   */
  public long dirtyFlags = -1L;

  public HoroscopeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
  }

  private HoroscopeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RatingBindingBase) bindings[9], (ShapeableImageView) bindings[1],
        (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4], (ShapeableImageView) bindings[2]);
    final ViewDataBinding includedLayout = this.includedLayout;
    if (includedLayout != null) {
      // Makes the included binding route its rebind requests through this one.
      setContainedBinding(includedLayout);
    }
    this.avatarImage.setTag(null);
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.coverImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconImage = (ImageView) bindings[3];
    this.iconImage.setTag(null);
    this.contentLayout = (LinearLayout) bindings[7];
    this.contentLayout.setTag(null);
    ((FrameLayout) bindings[8]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x80L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    this.includedLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding alone also counts as pending.
    if (this.includedLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    // Only bit 0x4 is set, so the next pass touches just the avatar. For example, setTitle(null)
    // passes null to the loader and hides the avatar.
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    this.notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable Drawable icon) {
    this.icon = icon;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    this.notifyPropertyChanged(BR.icon);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String title = this.title;
    Drawable icon = this.icon;

    long title82o01 = dirtyFlags & 0x82L;
    int title82o01Int = title82o01 == 0 ? 0 : (title82o01 < 0 ? -1 : 1);
    boolean title88o01 = true;
    // Avatar visibility is true only when title is non-null.
    boolean title84o02 = (dirtyFlags & 0x84L) != 0 && title != null;
    // Icon visibility is false whenever icon is null.
    if ((dirtyFlags & 0x88L) == 0 || icon == null) {
      title88o01 = false;
    }

    long title0xa0 = dirtyFlags & 0xa0L;
    int title0xa0Int = title0xa0 == 0 ? 0 : (title0xa0 < 0 ? -1 : 1);

    long dirtyFlags0xd0 = dirtyFlags & 0xd0L;
    if (dirtyFlags0xd0 != 0) {
      if (dirtyFlags0xd0 != 0) {
        dirtyFlags |= 0x100L;
      }
    }
    if ((dirtyFlags & 0x200L) != 0) {
      ViewDataBinding.safeUnbox((Boolean) null);
    }
    long subtitleFlags = dirtyFlags & 0xd0L;

    // Constant outputs: the included rating is set to null and the content layout is hidden.
    if ((dirtyFlags & 0x82L) != 0) {
      this.includedLayout.setRating(null);
      ViewBindingAdapter.setVisible(this.contentLayout, false);
    }
    if ((dirtyFlags & 0x84L) != 0) {
      // The title string is handed to the image loader as the avatar's source rather than shown as
      // text.
      ImageBindingAdapter.loadImage(this.avatarImage, title);
      ViewBindingAdapter.setVisible(this.avatarImage, title84o02);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      // A null icon clears the background and, through title88o01, hides the view.
      this.iconView.setBackground(icon);
      ViewBindingAdapter.setVisible(this.iconView, title88o01);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, null);
      ViewBindingAdapter.setVisible(this.titleView, false);
    }
    if (subtitleFlags != 0) {
      ViewBindingAdapter.setVisible(this.subtitleView, false);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      ImageBindingAdapter.loadImage(this.coverImage, null);
      ViewBindingAdapter.setVisible(this.coverImage, false);
      ViewBindingAdapter.setVisible(this.iconImage, false);
    }
    // Runs the included binding last, so the rating value set above is applied in this same pass.
    executeBindingsOn(this.includedLayout);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts title and icon; any other id returns false, and a value of the wrong type fails
        // its cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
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
