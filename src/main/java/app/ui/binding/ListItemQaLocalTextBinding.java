/*
 * Holds the root ConstraintLayout of a list_item_qa_local_text row together with its message and
 * date TextViews. An instance comes either from inflate, which builds the row from the layout and
 * hands it to bind, or from bind called on a row that already exists. bind finds both children by
 * id and throws as soon as one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/list_item_qa_local_text.xml (the class the view-binding generator writes for it).
 */
public final class ListItemQaLocalTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView dateText;

  public ListItemQaLocalTextBinding(@NonNull ConstraintLayout root, @NonNull TextView message, @NonNull TextView dateText) {
    this.root = root;
    this.message = message;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemQaLocalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemQaLocalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is turned off, so the inflater
    // returns the row itself rather than the parent, which is what bind needs. Attaching is done
    // by hand afterwards, and when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.list_item_qa_local_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemQaLocalTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new ListItemQaLocalTextBinding((ConstraintLayout) rootView, message, dateText);
    }
    // Here id still holds the lookup that failed: if tv_message was found but tv_date_time was
    // not, the message names tv_date_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
