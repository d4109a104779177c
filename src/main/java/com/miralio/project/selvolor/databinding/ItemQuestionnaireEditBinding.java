/*
 * Binds one row of item_questionnaire_edit: a type icon and label and three buttons, btnEdit15,
 * btnEdit30 and btnEdit60. inflate produces the row's view tree, detached unless asked, and bind
 * finds every child by id or throws a NullPointerException naming the first one absent.
 */
package com.miralio.project.selvolor.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/item_questionnaire_edit.xml (the class the view-binding generator writes for it).
 */
public final class ItemQuestionnaireEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEdit15;

  @NonNull
  public final MaterialButton btnEdit30;

  @NonNull
  public final MaterialButton btnEdit60;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so only bind creates instances, and only once all five views exist.
   */
  private ItemQuestionnaireEditBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnEdit15, @NonNull MaterialButton btnEdit30, @NonNull MaterialButton btnEdit60, @NonNull ImageView ivTypeIcon, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnEdit15 = btnEdit15;
    this.btnEdit30 = btnEdit30;
    this.btnEdit60 = btnEdit60;
    this.ivTypeIcon = ivTypeIcon;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout parameters
   * from, and the root's layout_ attributes are dropped.
   */
  @NonNull
  public static ItemQuestionnaireEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the row; it is added by hand below so that the row, not the
    // parent, is returned.
    View root = inflater.inflate(R.layout.item_questionnaire_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and each one records its id first, so when a view is missing, id
    // names that view and no later one is searched.
    missingId: {
      id = R.id.btn_edit15;
      MaterialButton btnEdit15 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit15 == null) {
        break missingId;
      }

      id = R.id.btn_edit30;
      MaterialButton btnEdit30 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit30 == null) {
        break missingId;
      }

      id = R.id.btn_edit60;
      MaterialButton btnEdit60 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit60 == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemQuestionnaireEditBinding((ConstraintLayout) rootView, btnEdit15, btnEdit30, btnEdit60, ivTypeIcon, tvType);
    }
    // Builds the message from the full resource name of the id recorded at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
