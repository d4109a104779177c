// Stand-in for Firebase Auth's AuthResult (firebase-auth is not served here), the result of the
// stand-in's FirebaseAuth.signInWithCustomToken, used by the FirebaseUI stand-in's KickoffActivity.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
