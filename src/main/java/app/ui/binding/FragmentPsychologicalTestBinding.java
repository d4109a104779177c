/*
 * Binds the psychological test screen. bind looks up, in order, an included title bar, a header
 * background, title and description texts, a tags list, a ViewSwitcher and an options list under
 * the root, and throws naming the first id it cannot find. The title bar is found as a plain view
 * and then wrapped by TitleBarBinding2.bind before the remaining lookups run. Because the
 * constructor is private, inflate and bind are the only ways to get an instance, and getRoot
 * returns the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/fragment_psychological_test.xml (the class the view-binding generator writes for it).
 */
public final class FragmentPsychologicalTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final RecyclerView optionsList;

  private FragmentPsychologicalTestBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding2 titleBar, @NonNull View headerBackground, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull RecyclerView tagsList, @NonNull ViewSwitcher switcher, @NonNull RecyclerView optionsList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.headerBackground = headerBackground;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.tagsList = tagsList;
    this.switcher = switcher;
    this.optionsList = optionsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsychologicalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsychologicalTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then add it manually, so the returned view is the layout root rather than
    // the parent that a true attach flag would make inflate return.
    View root = inflater.inflate(R.layout.fragment_psychological_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsychologicalTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_bar;
      // Found as a plain View because it is bound by TitleBarBinding2 in the next step.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Reached only when the title bar view exists; an exception thrown inside that binding is
      // not caught here, so it propagates without the missing-id message below.
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(titleBarView);

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tags_list;
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.switcher;
      // The declared type drives the generic lookup; a view with this id of another type fails
      // with ClassCastException at this assignment rather than with the missing-id error.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      return new FragmentPsychologicalTestBinding((ConstraintLayout) rootView, titleBar, headerBackground, titleText, descriptionText, tagsList, switcher, optionsList);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
