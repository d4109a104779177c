/*
 * Dialog button handler whose tag selects one of five actions on a target of matching type. The
 * actions are opening this app's details settings, letting the splash screen continue, opening the
 * app's notification settings, re-enabling a Q&A reply back button, or finishing a Q&A submission.
 * Tags 0 to 3 have fixed branches and any other tag is treated as the submission case, so a target
 * of the wrong type throws ClassCastException at the cast.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.views.MainActivity;
import com.miralio.project.selvolor.views.SplashFragment;
import com.miralio.project.selvolor.views.appointment.BookingResultFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;
import com.miralio.project.selvolor.views.question.QASubmitFragment;

import app.ui.binding.QaReplyBaseBinding;
import app.ui.image.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {

  public final int tag;
  public final Object target;

  public DialogActionListener(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (tag) {
      case 0:
        {
          MainActivity mainActivity = (MainActivity) target;
          int i = MainActivity.ZERO_INDEX;
          Intrinsics.checkNotNullParameter(mainActivity, "this$0");
          // The "package" URI built from this app's own package name identifies the app to the
          // details-settings screen.
          Uri uri = Uri.fromParts("package", mainActivity.getPackageName(), null);
          Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
          intent.setData(uri);
          mainActivity.startActivity(intent);
          return;
        }
      case 1:
        {
          SplashFragment this_ = (SplashFragment) target;
          int i = SplashFragment.ZERO;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // Unlike tag 3 and the default branch, this branch does not call dismiss itself.
          this_.routeToNextScreen();
          return;
        }
      case 2:
        {
          BookingResultFragment this_ = (BookingResultFragment) target;
          int i = BookingResultFragment.DEFAULT_FLAG;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
              .addFlags(268435456)
              .putExtra("android.provider.extra.APP_PACKAGE", this_.requireActivity().getPackageName());
          Intrinsics.checkNotNullExpressionValue(intent, "Intent(Settings.ACTION_A\u2026reActivity().packageName)");
          this_.startActivity(intent);
          return;
        }

      case 3:
        {
          QAReplyFragment this_ = (QAReplyFragment) target;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          QaReplyBaseBinding qaReplyBaseBinding = this_.binding;
          // dismiss runs only when binding is set; when it is not, the exception is thrown first
          // and the dialog stays open.
          if (qaReplyBaseBinding != null) {
            qaReplyBaseBinding.btnBack.setEnabled(true);
            dialog.dismiss();
            return;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
      default:
        {
          QASubmitFragment this_ = (QASubmitFragment) target;
          int i = QASubmitFragment.INITIAL_VALUE;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          // Dismissal comes first here, so even an unset binding, which throws just below, leaves
          // the dialog closed.
          dialog.dismiss();
          ViewDataBinding viewDataBinding = this_.binding;
          if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View view = viewDataBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(view, "binding.root");
          b1.ViewBindingAdapter.hideKeyboard(view);
          // The order is keyboard, then callback, then toast, and all three run only after the
          // binding check passes.
          this_.leaveWarningCallback.setEnabled(false);
          ToastHelper.show(this_);
          return;
        }
    }
  }
}
