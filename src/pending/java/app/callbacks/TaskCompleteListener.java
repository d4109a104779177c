/*
 * Task completion listener with two uses. Tag 0 turns a sign-in token task for MainActivity into
 * either a LoginServerJob or an AccountErrorEmitter error plus a toast. Every other tag turns a
 * credential-save task into a q4.f_2 result passed to the target's h. In both, the boolean from
 * task.q() picks the success or failure path.
 */
package app.callbacks;

import android.app.PendingIntent;
import android.util.Log;
import android.widget.Toast;

import app.selvolor.coroutines.AccountErrorEmitter;
import app.selvolor.coroutines.LoginServerJob;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.viewmodels.SplashViewModel;
import com.miralio.project.selvolor.views.MainActivity;

public final class TaskCompleteListener implements h9.e_2 {

  public final int tag;
  public final Object target;

  public TaskCompleteListener(int tag, Object target) {
    this.tag = tag;
    this.target = target;
  }

  @Override
  public final void a(h9.j_2 task) {
    switch (tag) {
      case 0:
        {
          MainActivity this_ = (MainActivity) target;
          int i = MainActivity.ZERO_INDEX;
          te.i_2.f("this$0", this_);
          te.i_2.f("task", task);
          boolean successful = task.q();
          androidx.lifecycle.u0_2 splashViewModel = this_.splashViewModel;
          if (successful) {
            String token = ((za.k_2) task.m()).a;
            // A successful task with a null token does nothing: no job, no error and no toast.
            if (token != null) {
              SplashViewModel shared = (SplashViewModel) splashViewModel.getValue();
              shared.getClass();
              jh.f_2.g(b1.a_2.s(shared), null, 0, new LoginServerJob(shared, token, null), 3);
            }
          } else {
            SplashViewModel shared = (SplashViewModel) splashViewModel.getValue();
            String string = this_.getString(R.string.error_login_fail);
            te.i_2.e("getString(R.string.error_login_fail)", string);
            // The failure path uses error_login_fail both for the ErrorResponse message, with code
            // 0, and for the toast.
            ErrorResponse errorResponse = new ErrorResponse<>(0, string, null, 4, null);
            shared.getClass();
            jh.f_2.g(b1.a_2.s(shared), null, 0,
                new AccountErrorEmitter(shared, errorResponse, null), 3);
            Toast.makeText(this_, this_.getString(R.string.error_login_fail), 0).show();
          }
          return;
        }
      default:
        {
          e5.a_2 saver = (e5.a_2) target;
          saver.getClass();
          q4.f_2 saveResult;
          if (task.q()) {
            saveResult = q4.f_2.c(saver.j);
          } else {
            p4.c_2 error;
            // A failure of type d8.h_2 yields code 100 with the PendingIntent read from it. Any
            // other failure is logged as non-resolvable and yields code 0 with a fixed message and
            // the exception itself.
            if (task.l() instanceof d8.h_2) {
              PendingIntent resolution = ((d8.h_2) task.l()).v.y;
              error = new q4.c_2(100, resolution);
            } else {
              Log.w("SmartLockViewModel", "Non-resolvable exception: " + task.l());
              Exception exception = task.l();
              error = new p4.c_2(0, "Error when saving credential.", exception);
            }
            saveResult = q4.f_2.a(error);
          }
          // Every path in this branch ends in exactly one call to saver.h with the built result.
          saver.h(saveResult);
          return;
        }
    }
  }
}
