package app.callbacks;

import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.views.MainActivity;

import app.selvolor.coroutines.BaseRequestLoginJob;

/**
 * On a TRUE emission, starts sign-in when the view model reports logged in and rechecks auth state
 * otherwise. BaseRequestLoginJob is then launched in both cases.
 */
public final class LoggedInCollector<T> implements kotlinx.coroutines.flow.e_2 {
  public final MainActivity activity;

  public LoggedInCollector(MainActivity this_) {
    this.activity = this_;
  }

  @Override
  public final Object a(Object obj, ke.d continuation) {
    if (te.i_2.a((Boolean) obj, Boolean.TRUE)) {
      int i = MainActivity.ZERO_INDEX;
      MainActivity mainActivity = this.activity;
      if (mainActivity.getMainViewModel().isLoggedIn()) {
        mainActivity.signInLauncher.a(mainActivity.signInIntent);
      } else {
        mainActivity.checkAuthState();
      }
      MainViewModel shared = mainActivity.getMainViewModel();
      shared.getClass();
      jh.f_2.g(b1.a_2.s(shared), null, 0, new BaseRequestLoginJob(shared, false, null), 3);
    }
    return ge.m_2.a;
  }
}
