/*
 * Routes a failed task's exception to one of four kinds of target, chosen by the integer type
 * given at construction. The caller must pass a target whose class matches the type, since each
 * case casts without checking.
 */
package app.signin;

import android.app.Activity;

import callbacks.LinkAccountHandler;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.KickoffActivity;

import kickstart.AuthViewModel;

import messages.ViewBindingAdapter;

import model.Resource;

import tasks.OnFailureListener;
import tasks.TaskCompletionSource;

import ui.BaseActivity;

/**
 * Failure listener shared by several sign-in tasks; {@code type} selects the target that receives
 * the exception.
 */
public final class FailureCallback implements OnFailureListener {
  public final int type;
  public final Object target;

  public FailureCallback(int type, Object target) {
    this.type = type;
    this.target = target;
  }
  @Override
  public final void onFailure(Exception e) {

    // Type 0 finishes the kickoff activity as cancelled, with an AuthErrorException of code 2 that
    // wraps e. Types 1 and 2 post a failure resource, and any other value fails the task source.
    switch (type) {
      case 0: {
          BaseActivity activity = (KickoffActivity) target;
          activity.finishWithResult(IdpResponse.d(
                  new AuthErrorException(
                          2, ViewBindingAdapter.messageForCode(2), e)), Activity.RESULT_CANCELED);
        break;
      }

      case 1:
        ((AuthViewModel) target).setResult(Resource.forFailure(e));
        break;
      case 2:
          ((LinkAccountHandler) target).setResult(Resource.forFailure(e));
        break;
      default:
          ((TaskCompletionSource) target).setException(e);
        break;
    }
  }
}
