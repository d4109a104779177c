/*
 * Flow collector bound to one MainActivity that turns each TRUE value into a login step.
 * Everything it uses is read from the activity and its MainViewModel at emission time. The
 * follow-up job runs in that view model's viewModelScope, so clearing the view model cancels it.
 */
package app.callbacks;

import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.views.MainActivity;

import app.selvolor.coroutines.BaseRequestLoginJob;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * On a TRUE emission, starts sign-in for a guest (isNotLoggedIn() is true for a guest) and rechecks
 * the auth state otherwise. BaseRequestLoginJob is then launched in both cases.
 */
public final class LoggedInCollector implements FlowCollector<Object> {
  public final MainActivity activity;

  public LoggedInCollector(MainActivity this_) {
    this.activity = this_;
  }

  @Override
  public final Object emit(Object obj, Continuation<? super Unit> continuation) {
    // The cast means a non-Boolean emission throws ClassCastException; FALSE and null pass the
    // cast, skip every step and just return Unit.
    if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
      int i = MainActivity.ZERO_INDEX;
      MainActivity mainActivity = this.activity;
      if (mainActivity.getMainViewModel().isNotLoggedIn()) {
        mainActivity.getSignInLauncher().launch(mainActivity.getSignInIntent());
      } else {
        mainActivity.checkAuthState();
      }
      MainViewModel shared = mainActivity.getMainViewModel();
      // getClass throws if getMainViewModel returns null, before the job is launched.
      shared.getClass();
      BuildersKt.launch(ViewModelKt.getViewModelScope(shared), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
          (scope, job) -> new BaseRequestLoginJob(shared, false).invoke(job));
    }
    return Unit.INSTANCE;
  }
}
