package app.signin;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.firebase.ui.auth.IdpResponse;

import contracts.ResultContract;

import model.SignInResult;

public final class SignInContract extends ResultContract<Intent, SignInResult> {
  @Override
  public final Intent createIntent(ComponentActivity context, Object input) {
    // The input is already the launch intent and is passed through unchanged. Any other input type
    // fails with ClassCastException.
    return (Intent) input;
  }

  @Override
  public final Object parseResult(Intent intent, int resultCode) {
    // The raw result code is kept next to the response read from the returned intent, so callers
    // see both.
    return new SignInResult(resultCode, IdpResponse.b(intent));
  }
}
