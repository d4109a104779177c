/*
 * Holds the psychological-list screen's views. inflate builds the layout and passes it to bind,
 * which finds the tips button, the tests RecyclerView and the included title bar by id and keeps
 * them in final fields. The first id that is not found stops bind with an exception naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.TitleBarBinding2;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/fragment_psychological_list.xml (the class the view-binding generator writes for it).
 */
public final class FragmentPsychologicalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final RecyclerView rvTests;

  @NonNull
  public final TitleBarBinding2 titleBar;

  /**
   * Only bind calls this, after every view has been found.
   */
  private FragmentPsychologicalListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnTips, @NonNull RecyclerView rvTests, @NonNull TitleBarBinding2 titleBar) {
    this.rootView = rootView;
    this.btnTips = btnTips;
    this.rvTests = rvTests;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPsychologicalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsychologicalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only supplies layout params. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_psychological_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsychologicalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. If btn_tips is found but rv_tests is not, id still holds
    // R.id.rv_tests and the exception names it.
    missingId: {
      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.rv_tests;
      RecyclerView rvTests = ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View, since the included title bar gets its own binding.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(titleBarView);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPsychologicalListBinding((ConstraintLayout) rootView, btnTips, rvTests, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
