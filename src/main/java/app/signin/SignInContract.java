/*
 * Adapts a prepared sign-in intent to the activity result API. The caller supplies the full
 * intent, and the returned result code and data become an authentication result holding that code
 * and the IdpResponse read from the data.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

public final class SignInContract extends ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult> {
  @Override
  public final Intent createIntent(Context context, Intent input) {
    // The input is already the launch intent and is passed through unchanged.
    return input;
  }

  @Override
  public final FirebaseAuthUIAuthenticationResult parseResult(int resultCode, Intent intent) {
    return new FirebaseAuthUIAuthenticationResult(resultCode, IdpResponse.fromResultIntent(intent));
  }
}
