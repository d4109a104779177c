package app.signin;

import com.firebase.ui.auth.IdpResponse;

import messages.ViewBindingAdapter;

/**
 * Exception carrying the {@link IdpResponse} it was raised for; its message is the one for error
 * code 5.
 */
public final class IdpResponseException extends Exception {
  public final IdpResponse response;

  public IdpResponseException(IdpResponse response) {
    // The message is always the one for code 5, whatever the response holds. Details stay
    // reachable through the response field.
    super(ViewBindingAdapter.messageForCode(5));
    this.response = response;
  }
}
