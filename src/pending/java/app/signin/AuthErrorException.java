package app.signin;

import messages.ViewBindingAdapter;

/**
 * Exception that carries an error code; without an explicit message the message for that code is
 * used.
 */
public class AuthErrorException extends Exception {
  public final int errorCode;

  public AuthErrorException(int errorCode) {
    this(errorCode, ViewBindingAdapter.messageForCode(errorCode));
  }

  public AuthErrorException(int errorCode, String message) {
    super(message);
    this.errorCode = errorCode;
  }

  /**
   * Use this constructor when wrapping another failure so its cause stays attached. The message is
   * not derived from the code here.
   */
  public AuthErrorException(int errorCode, String message, Throwable cause) {
    super(message, cause);
    this.errorCode = errorCode;
  }
}
