// Stand-in for FirebaseUI's KickoffActivity (firebase-ui-auth is not served here): the activity that
// AuthUI's sign-in intent starts. It has no screen: it signs a fixed local user in through the
// Firebase Auth stand-in and finishes with RESULT_OK and an IdpResponse for the first provider.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

public class KickoffActivity extends Activity {

    static final String ACTION_SIGN_IN = "com.firebase.ui.auth.action.SIGN_IN";
    static final String EXTRA_PROVIDERS = "extra_providers";

    private static final String LOCAL_USER_ID = "local-test-user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> providers = getIntent().getStringArrayListExtra(EXTRA_PROVIDERS);
        if (providers == null || providers.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        FirebaseAuth.getInstance().signInWithCustomToken(LOCAL_USER_ID);
        setResult(RESULT_OK, new IdpResponse(providers.get(0)).toIntent());
        finish();
    }
}
