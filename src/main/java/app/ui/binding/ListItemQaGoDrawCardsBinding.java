/*
 * Binds the go-draw-cards list item: a LinearLayout root with a pick-cards icon and a date text.
 * inflate builds list_item_qa_go_draw_cards and hands its root to bind, which finds both children
 * by id and throws a NullPointerException naming the first one missing. The public constructor
 * also lets a caller build the binding from views it already has.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/list_item_qa_go_draw_cards.xml (the class the view-binding generator writes for it).
 */
public final class ListItemQaGoDrawCardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView pickCardsIcon;

  @NonNull
  public final TextView dateText;

  public ListItemQaGoDrawCardsBinding(@NonNull LinearLayout root, @NonNull ImageView pickCardsIcon, @NonNull TextView dateText) {
    this.root = root;
    this.pickCardsIcon = pickCardsIcon;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemQaGoDrawCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQaGoDrawCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout row is returned; parent still provides layout params
    // and gets the row through addView when asked.
    View root = inflater.inflate(R.layout.list_item_qa_go_draw_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQaGoDrawCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_pick_cards;
      ImageView pickCardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickCardsIcon == null) {
        break missingId;
      }

      // Same id name as the date text in the draw-cards result row; the lookup stays inside this
      // row's root, so the two layouts do not clash.
      id = R.id.tv_date_time;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new ListItemQaGoDrawCardsBinding((LinearLayout) rootView, pickCardsIcon, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
