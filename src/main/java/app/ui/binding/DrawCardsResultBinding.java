/*
 * Binds the draw-cards result row. bind finds a header image, three card images and a date text
 * under the given root, and fails with the missing id if any is absent. Both inflate overloads end
 * in bind, so the lookups and the cast of the root to ConstraintLayout happen on every creation
 * path. The public constructor also lets a caller assemble the binding from views it already
 * holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/list_item_qa_draw_cards_result.xml (the class the view-binding generator writes for it).
 */
public final class DrawCardsResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView resultHeader;

  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final TextView dateText;

  public DrawCardsResultBinding(@NonNull ConstraintLayout root, @NonNull ImageView resultHeader, @NonNull ImageView card1, @NonNull ImageView card2, @NonNull ImageView card3, @NonNull TextView dateText) {
    this.root = root;
    this.resultHeader = resultHeader;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawCardsResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawCardsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated row as the return value while parent still
    // supplies its layout params; attaching afterwards with addView gives the same result for the
    // caller.
    View root = inflater.inflate(R.layout.list_item_qa_draw_cards_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawCardsResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a view is missing and the block is left, id
      // still names that view; e.g. with card1 found and iv_picked_card2 absent, id is
      // R.id.iv_picked_card2 at the break.
      id = R.id.iv_pick_cards_result_header;
      ImageView resultHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultHeader == null) {
        break missingId;
      }

      id = R.id.iv_picked_card1;
      ImageView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.iv_picked_card2;
      ImageView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.iv_picked_card3;
      ImageView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new DrawCardsResultBinding((ConstraintLayout) rootView, resultHeader, card1, card2, card3, dateText);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
