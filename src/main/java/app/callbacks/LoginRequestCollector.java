/*
 * Flow collector that, on a TRUE emission, shows a login-request dialog on MainActivity and then
 * passes false to showLoginRequest. The OK button runs ButtonClickListener tag 0, which starts
 * LogoutJob, and Cancel only dismisses.
 */
package app.callbacks;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginRequestCollector implements FlowCollector<Object> {
  public final MainActivity activity;

  public LoginRequestCollector(MainActivity this_) {
    this.activity = this_;
  }

  @Override
  public final Object emit(Object obj, Continuation<? super Unit> continuation) {
    if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
      int i = MainActivity.ZERO_INDEX;
      MainActivity mainActivity = this.activity;
      mainActivity.getClass();
      // A new dialog is built for each TRUE emission; FALSE or null emissions show nothing and
      // leave showLoginRequest uncalled.
      MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(mainActivity, R.style.CustomMaterialStyle);
      alertDialogBuilder.setMessage(mainActivity.getString(R.string.text_login_request));
      alertDialogBuilder
          .setPositiveButton(R.string.text_ok_btn, new ButtonClickListener(0, mainActivity))
          .setNegativeButton(R.string.text_cancel, new DismissClickListener(0))
          .show();
      mainActivity.getMainViewModel().showLoginRequest(false);
    }
    return Unit.INSTANCE;
  }
}
