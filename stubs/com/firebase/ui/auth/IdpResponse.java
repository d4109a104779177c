// Stand-in for FirebaseUI's IdpResponse (firebase-ui-auth is not served here): the sign-in response
// that the stand-in's KickoffActivity returns and app/signin/SignInContract reads back.
package com.firebase.ui.auth;

import android.content.Intent;

public final class IdpResponse {

    private static final String EXTRA_PROVIDER_TYPE = "extra_idp_response_provider";

    private final String providerType;

    IdpResponse(String providerType) {
        this.providerType = providerType;
    }

    /** The response in a result intent, or null when the intent carries none (e.g. cancelled). */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_PROVIDER_TYPE)) {
            return null;
        }
        return new IdpResponse(resultIntent.getStringExtra(EXTRA_PROVIDER_TYPE));
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_PROVIDER_TYPE, providerType);
    }
}
