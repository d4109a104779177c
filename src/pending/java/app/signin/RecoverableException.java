/*
 * Carries the email, provider id and credential that a handler needs for recovery. Its only
 * constructor always sets error code 13 and a fixed message.
 */
package app.signin;

import com.google.firebase.auth.AuthCredential;

/** A recoverable {@link Exception} that contains data necessary for recovery. */
public final class RecoverableException extends Exception {
  public final int errorCode;

  public final String email;
  public final String providerId;
  public final AuthCredential credential;

  public RecoverableException(String email, String providerId, AuthCredential credential) {
    super("Recoverable error.");
    this.errorCode = 13;
    this.email = email;
    this.providerId = providerId;
    this.credential = credential;
  }
}
