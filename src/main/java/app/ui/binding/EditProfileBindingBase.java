/*
 * Declares the views and variables of the fragment_register_info layout. Eight views are fixed at
 * construction, and five nullable variables have setters that a subclass must supply. The static
 * inflate and bind methods go through the library's default binding component, which picks the
 * concrete binding class for that layout.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBindingBase extends ViewDataBinding {
  public static final int NO_ID_VALUE = 0x0;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hintText;

  @Nullable
  public String hint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText nameInput;

  @Nullable
  public String name;

  @Nullable
  public Boolean enabled;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selectedText;

  @Nullable
  public Boolean selected;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @Nullable
  public Boolean visible;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView visibleText;

  @NonNull
  public final MaterialButton nextButton;

  public EditProfileBindingBase(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView avatarImage,
      AppCompatEditText nameInput, AppCompatTextView hintText, AppCompatTextView visibleText,
      AppCompatTextView selectedText, MaterialButton nextButton) {
    // The 0 tells the library this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.hintText = hintText;
    this.nameInput = nameInput;
    this.selectedText = selectedText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.visibleText = visibleText;
    this.nextButton = nextButton;
  }

  /**
   * Each setter accepts null; the implementing class decides what a null value shows.
   */
  public abstract void setName(@Nullable String name);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setHint(@Nullable String hint);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setSelected(@Nullable Boolean selected);

    public static EditProfileBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_register_info into root, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditProfileBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EditProfileBindingBase bind(View view) {
        // The view must be the root of an inflated fragment_register_info layout.
        return (EditProfileBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register_info);
    }
}
