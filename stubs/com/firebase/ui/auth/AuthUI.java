// Stand-in for FirebaseUI's AuthUI (firebase-ui-auth is not served here), used by MainActivity to
// build its sign-in intent. The intent starts the stand-in's KickoffActivity.
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class AuthUI {

    private static final AuthUI INSTANCE = new AuthUI();

    private AuthUI() {
    }

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** One sign-in provider, named by its Firebase provider id. */
    public static final class IdpConfig {

        private final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        /** The Google provider ("google.com"). */
        public static final class GoogleBuilder {

            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }
    }

    /**
     * The stand-in's sign-in has no screen, so the theme, Smart Lock and orientation settings are
     * accepted and have nothing to act on; the providers travel in the intent.
     */
    public final class SignInIntentBuilder {

        private final List<IdpConfig> providers = new ArrayList<>();

        SignInIntentBuilder() {
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> idpConfigs) {
            providers.clear();
            providers.addAll(idpConfigs);
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public SignInIntentBuilder setLockOrientation(boolean lockOrientation) {
            return this;
        }

        public Intent build() {
            ArrayList<String> providerIds = new ArrayList<>();
            for (IdpConfig config : providers) {
                providerIds.add(config.getProviderId());
            }
            return new Intent(KickoffActivity.ACTION_SIGN_IN)
                    .putStringArrayListExtra(KickoffActivity.EXTRA_PROVIDERS, providerIds);
        }
    }
}
