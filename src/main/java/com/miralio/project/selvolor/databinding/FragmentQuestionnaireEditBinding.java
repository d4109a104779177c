/*
 * Binds the views of fragment_questionnaire_edit to typed fields. inflate builds the view tree,
 * detached unless asked, and hands it to bind, which looks up each required child by id and throws
 * a NullPointerException naming the first id it cannot find. The title bar is wrapped in its own
 * TitleBarBinding2, and the four sections are kept as QuestionnaireEditable views.
 */
package com.miralio.project.selvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.TitleBarBinding2;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.member.QuestionnaireEditable;

/**
 * View binding of layout/fragment_questionnaire_edit.xml (the class the view-binding generator writes for it).
 */
public final class FragmentQuestionnaireEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a binding built by TitleBarBinding2.bind from the found child view, so its own
   * children are reached through it.
   */
  @NonNull
  public final TitleBarBinding2 titleBar;

  @NonNull
  public final QuestionnaireEditable topView;

  @NonNull
  public final QuestionnaireEditable middleView;

  @NonNull
  public final QuestionnaireEditable bottomView;

  @NonNull
  public final QuestionnaireEditable endView;

  /**
   * Private, so instances come only from bind, after every view has been found; each field is
   * therefore non-null.
   */
  private FragmentQuestionnaireEditBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding2 titleBar, @NonNull QuestionnaireEditable topView, @NonNull QuestionnaireEditable middleView, @NonNull QuestionnaireEditable bottomView, @NonNull QuestionnaireEditable endView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.topView = topView;
    this.middleView = middleView;
    this.bottomView = bottomView;
    this.endView = endView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand when asked, so
   * the returned root is the layout's own root and not the parent. Passing true with a null parent
   * throws at addView.
   */
  @NonNull
  public static FragmentQuestionnaireEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionnaire_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found. For
    // example, a layout without end_view gets through the first four lookups and fails with
    // end_view's name.
    missingId: {
      id = R.id.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      TitleBarBinding2 titleBar = TitleBarBinding2.bind(titleBarView);

      id = R.id.top_view;
      QuestionnaireEditable topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.middle_view;
      QuestionnaireEditable middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      QuestionnaireEditable bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.end_view;
      QuestionnaireEditable endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root throws
      // a ClassCastException.
      return new FragmentQuestionnaireEditBinding((ConstraintLayout) rootView, titleBar, topView, middleView, bottomView, endView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
