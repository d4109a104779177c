/*
 * Wraps the views of the fragment_taro_pick layout as typed fields, so callers do not look them up
 * by id. Both inflate overloads build the view tree and pass it to bind. Bind finds each required
 * child by id, wraps the title bar in its own TitleBarBinding2 and only then calls the private
 * constructor. A missing child stops it with an exception that names that child's id. The binding
 * holds only the views and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/fragment_taro_pick.xml (the class the view-binding generator writes for it).
 */
public final class ScrollBarViews implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final ImageView imageCard1;

  @NonNull
  public final ImageView imageCard2;

  @NonNull
  public final ImageView imageCard3;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MaterialButton btnSubmit;

  private ScrollBarViews(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding2 titleBar, @NonNull ImageView imageCard1, @NonNull ImageView imageCard2, @NonNull ImageView imageCard3, @NonNull RecyclerView recyclerCards, @NonNull SeekBar seekBar, @NonNull MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.imageCard1 = imageCard1;
    this.imageCard2 = imageCard2;
    this.imageCard3 = imageCard3;
    this.recyclerCards = recyclerCards;
    this.seekBar = seekBar;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollBarViews inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollBarViews inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so bind gets the layout's own root
    // rather than the parent; parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_taro_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollBarViews bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id still
    // names the first child not found. For example, if image_card1 is present but image_card2 is
    // absent, the exception reports image_card2 and the later views are never searched.
    missingId: {
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar is an included layout, so its view is wrapped in its own binding rather than
      // stored as a bare view.
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(titleBarView);

      id = R.id.image_card1;
      ImageView imageCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard1 == null) {
        break missingId;
      }

      id = R.id.image_card2;
      ImageView imageCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard2 == null) {
        break missingId;
      }

      id = R.id.image_card3;
      ImageView imageCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCard3 == null) {
        break missingId;
      }

      id = R.id.recycler_cards;
      RecyclerView recyclerCards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCards == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // All seven children were found; the cast throws ClassCastException if the given root is not
      // a ConstraintLayout.
      return new ScrollBarViews((ConstraintLayout) rootView, titleBar, imageCard1, imageCard2, imageCard3, recyclerCards, seekBar, btnSubmit);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
