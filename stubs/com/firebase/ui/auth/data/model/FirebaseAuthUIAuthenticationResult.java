// Stand-in for FirebaseUI's FirebaseAuthUIAuthenticationResult (firebase-ui-auth is not served
// here): what app/signin/SignInContract makes of the sign-in activity's result.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.IdpResponse;

public class FirebaseAuthUIAuthenticationResult {

    private final Integer resultCode;
    private final IdpResponse idpResponse;

    public FirebaseAuthUIAuthenticationResult(Integer resultCode, IdpResponse idpResponse) {
        this.resultCode = resultCode;
        this.idpResponse = idpResponse;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    /** Null when the sign-in was cancelled. */
    public IdpResponse getIdpResponse() {
        return idpResponse;
    }
}
