/*
 * Declares the status icon and status text views and a nullable enabled variable of the
 * item_float_button layout, and leaves the setter to a subclass. The static helpers inflate or
 * bind that layout through the library's default binding component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatusBindingBase extends ViewDataBinding {
  public static final int NO_ID_VALUE = 0x0;

  @Nullable
  public Boolean enabled;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView statusIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  public ItemStatusBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView statusIcon, AppCompatTextView statusText) {
    // The 0 tells the library this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  /**
   * Accepts null; the subclass decides what null shows.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

    public static ItemStatusBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_float_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStatusBindingBase inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_float_button, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemStatusBindingBase bind(View view) {
        return (ItemStatusBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_float_button);
    }
}
