package app.callbacks;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.MainActivity;

/**
 * Shows the login-request dialog only for a TRUE emission; FALSE and null are ignored.
 */
public final class LoginRequestCollector<T> implements kotlinx.coroutines.flow.e_2 {
  public final MainActivity activity;

  public LoginRequestCollector(MainActivity this_) {
    this.activity = this_;
  }

  @Override
  public final Object a(Object obj, ke.d continuation) {
    if (te.i_2.a((Boolean) obj, Boolean.TRUE)) {
      int i = MainActivity.ZERO_INDEX;
      MainActivity mainActivity = this.activity;
      mainActivity.getClass();
      u9.b_2 alertDialogBuilder = new u9.b_2(mainActivity, R.style.CustomMaterialStyle);
      alertDialogBuilder.a.f = mainActivity.getString(R.string.text_login_request);
      alertDialogBuilder
          .setPositiveButton(R.string.text_ok_btn, new ButtonClickListener(0, mainActivity))
          .g(R.string.text_cancel, new DismissClickListener(0))
          .e();
      // The request flag is cleared right after the dialog is shown; a later TRUE emission shows
      // it again.
      mainActivity.getMainViewModel().showLoginRequest(false);
    }
    return ge.m_2.a;
  }
}
