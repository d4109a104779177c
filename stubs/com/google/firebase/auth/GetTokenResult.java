// Stand-in for Firebase Auth's GetTokenResult (firebase-auth is not served here), read by the
// login task listener (app/callbacks/TaskCompleteListener) for the ID token.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
