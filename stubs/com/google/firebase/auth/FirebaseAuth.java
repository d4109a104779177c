// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served here), used by MainActivity
// (currentUser), the member page's account clean-up (signOut) and the FirebaseUI stand-in's
// KickoffActivity (signInWithCustomToken). The signed-in user lives in this process only.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** The signed-in user, or null when nobody is signed in. */
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs the user in. In this stand-in the custom token is the user's uid itself; the user's ID
     * token is then {@code stub-id-token:<uid>}, which the backend stand-in's firebaseLogin accepts.
     */
    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("token must not be empty"));
        }
        final FirebaseUser user = new FirebaseUser(token);
        currentUser = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
