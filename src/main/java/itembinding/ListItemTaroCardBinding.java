/*
 * Holds the views of one tarot-card list item. inflate builds the item layout, and bind finds the
 * card image (id iv_card) and the progress bar. If either is absent, bind throws with the missing
 * id's name.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/list_item_taro_card.xml (the class the view-binding generator writes for it).
 */
public final class ListItemTaroCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Public, so a caller can build one from views it already holds, which skips bind's id checks.
   */
  public ListItemTaroCardBinding(@NonNull FrameLayout root, @NonNull ImageView cardImage, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.cardImage = cardImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemTaroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaroCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only gives layout params. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_taro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaroCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The field is named cardImage but the layout id is iv_card. If the view is missing, its id
      // stays in id for the message below.
      id = R.id.iv_card;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the item's root is not a FrameLayout.
      return new ListItemTaroCardBinding((FrameLayout) rootView, cardImage, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
