/*
 * Holds the views of the psychological-answer screen, found once in the inflated layout. inflate
 * builds the view tree and passes it to bind, which looks up six required children by id, binds
 * the included title bar as a binding of its own, and keeps them all in final fields. Callers then
 * read those fields instead of calling findViewById again. bind stops with an exception naming the
 * first id it cannot find, so a layout that drops or renames one of these views fails at bind
 * time.
 */
package databinding;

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
import app.ui.binding.TitleBarBinding2;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/fragment_psychological_answer.xml (the class the view-binding generator writes for it).
 */
public final class FragmentPsychologicalAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView ivAnswerAnalystImage;

  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final TextView tvAnswerAnalystContent;

  @NonNull
  public final TextView tvTestTitle;

  @NonNull
  public final TextView tvYourChoiceContent;

  /**
   * Private, so instances come only from bind, after it has checked that every view exists.
   */
  private FragmentPsychologicalAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnShare, @NonNull ImageView ivAnswerAnalystImage, @NonNull TitleBarBinding2 titleBar, @NonNull TextView tvAnswerAnalystContent, @NonNull TextView tvTestTitle, @NonNull TextView tvYourChoiceContent) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivAnswerAnalystImage = ivAnswerAnalystImage;
    this.titleBar = titleBar;
    this.tvAnswerAnalystContent = tvAnswerAnalystContent;
    this.tvTestTitle = tvTestTitle;
    this.tvYourChoiceContent = tvYourChoiceContent;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout params until the
   * view is added somewhere.
   */
  @NonNull
  public static FragmentPsychologicalAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPsychologicalAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the parent's type supplies
    // the root's layout params. Attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_psychological_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPsychologicalAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so an early break leaves the missing one in it. For
    // example, with btn_share present and iv_answer_analyst_image absent, the message names
    // iv_answer_analyst_image.
    missingId: {
      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_answer_analyst_image;
      ImageView ivAnswerAnalystImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAnalystImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is an included layout, so it is found as a plain View and wrapped by its own
      // binding.
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(titleBarView);

      id = R.id.tv_answer_analyst_content;
      TextView tvAnswerAnalystContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAnalystContent == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_your_choice_content;
      TextView tvYourChoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYourChoiceContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPsychologicalAnswerBinding((ConstraintLayout) rootView, btnShare, ivAnswerAnalystImage, titleBar, tvAnswerAnalystContent, tvTestTitle, tvYourChoiceContent);
    }
    // getResourceName gives the full "package:id/name" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
