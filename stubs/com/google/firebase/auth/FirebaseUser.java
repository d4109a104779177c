// Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served here), used by MainActivity
// and the main view model to fetch the ID token that the app sends to the backend's firebaseLogin.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The ID token is {@code stub-id-token:<uid>}; the backend stand-in takes the uid from the part
     * after the colon. Every call gives a fresh, already completed task.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("stub-id-token:" + uid));
    }
}
