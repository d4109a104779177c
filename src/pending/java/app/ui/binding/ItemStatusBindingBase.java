package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a status row with an icon and a text, driven by a single enabled value.
 */
public abstract class ItemStatusBindingBase extends ViewDataBinding {
  public static final int NO_ID_VALUE = 0x0;

  /**
   * Use setEnabled; assigning the field alone raises no dirty bit.
   */
  @Nullable
  public Boolean enabled;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statusIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  public ItemStatusBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView statusIcon, AppCompatTextView statusText) {
    super(_bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
