/*
 * Completion listener for a Firebase GetTokenResult task started from MainActivity. A success with
 * a token starts the server login job in SplashViewModel's viewModelScope. A failure sends a
 * login-failure error through accountErrorEmitter and shows a toast. Tags other than 0 return at
 * once and have no effect.
 */
package app.callbacks;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.selvolor.coroutines.AccountErrorEmitterKt;
import app.selvolor.coroutines.LoginServerJobKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.GetTokenResult;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.viewmodels.SplashViewModel;
import com.miralio.project.selvolor.views.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Tag 0 handles the ID-token task of a sign-in for MainActivity.
 */
public final class TaskCompleteListener<T> implements OnCompleteListener<T> {

  public final int tag;
  public final Object target;

  public TaskCompleteListener(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void onComplete(Task<T> task) {
    switch (tag) {
      case 0:
        {
          MainActivity this_ = (MainActivity) target;
          int i = MainActivity.ZERO_INDEX;
          Intrinsics.checkNotNullParameter(this_, "this$0");
          Intrinsics.checkNotNullParameter(task, "task");
          boolean successful = task.isSuccessful();
          if (successful) {
            // getResult is read only after isSuccessful is true, and the cast expects the task to
            // yield a GetTokenResult.
            String token = ((GetTokenResult) task.getResult()).getToken();
            // A successful task whose token is null does nothing at all: no login job, no error
            // and no toast.
            if (token != null) {
              SplashViewModel shared = this_.getSplashViewModel();
              shared.getClass();
              BuildersKt.launch(ViewModelKt.getViewModelScope(shared), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                  (scope, job) -> LoginServerJobKt.loginServerJob(shared, token, job));
            }
          } else {
            SplashViewModel shared = this_.getSplashViewModel();
            String string = this_.getString(R.string.error_login_fail);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_login_fail)");
            // The error carries code 0 and the same localized login-fail message that the toast
            // below shows.
            ErrorResponse errorResponse = new ErrorResponse<>(0, string, null);
            shared.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(shared), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, job) -> AccountErrorEmitterKt.accountErrorEmitter(shared, errorResponse, job));
            // The toast is shown whether or not anything observes the emitted error.
            Toast.makeText(this_, this_.getString(R.string.error_login_fail), 0).show();
          }
          return;
        }
      default:
        return;
    }
  }
}
