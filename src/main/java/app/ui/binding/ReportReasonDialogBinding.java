/*
 * Holds the LinearLayout root of dialog_report_reason along with its dismiss button, reason list
 * and progress bar. The constructor is private, so bind is the only way to create an instance,
 * either directly on an existing view or through inflate. bind looks up the three children by id
 * in a fixed order and throws on the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/dialog_report_reason.xml (the class the view-binding generator writes for it).
 */
public final class ReportReasonDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final RecyclerView listReason;

  @NonNull
  public final ProgressBar progress;

  private ReportReasonDialogBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnDismiss, @NonNull RecyclerView listReason, @NonNull ProgressBar progress) {
    this.root = root;
    this.btnDismiss = btnDismiss;
    this.listReason = listReason;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportReasonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the dialog's own root as the return
    // value, which is what bind needs. Attaching happens afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportReasonDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still set to that view, so the message names exactly
    // the missing one. For example, if btn_dismiss and list_reason exist but progress does not,
    // the resource name of progress is reported.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.list_reason;
      RecyclerView listReason = ViewBindings.findChildViewById(rootView, id);
      if (listReason == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException even when all three children exist.
      return new ReportReasonDialogBinding((LinearLayout) rootView, btnDismiss, listReason, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
