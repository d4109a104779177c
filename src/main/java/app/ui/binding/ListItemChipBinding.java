/*
 * Wraps the chip list item, whose root is itself a MaterialButton, so there are no child views to
 * look up. inflate builds list_item_chip and passes its root to bind, which rejects null and casts
 * the root to MaterialButton.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/list_item_chip.xml: one answer button of a psychological test.
 */
public final class ListItemChipBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ListItemChipBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChipBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation does not stop a null argument at run time; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListItemChipBinding((MaterialButton) rootView);
  }
}
