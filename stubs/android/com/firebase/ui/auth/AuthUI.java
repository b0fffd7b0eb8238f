/*
 * Unlike FirebaseUI, whose builder carries its settings into the sign-in flow, every setter here
 * drops its argument and build() always gives the same bare action Intent; the IdpConfig builders
 * give empty configs.
 */
package com.firebase.ui.auth;

import android.content.Intent;

import java.util.List;

/**
 * Stand-in for FirebaseUI's sign-in flows (they sign in through Google's servers and firebase-auth,
 * which can't be had here). The built Intent opens StandInSignInActivity, which signs in by phone
 * number whatever providers, logo, theme or links are asked for.
 */
public class AuthUI {

    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public class SignInIntentBuilder {

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public SignInIntentBuilder setTosAndPrivacyPolicyUrls(String tosUrl, String privacyPolicyUrl) {
            return this;
        }

        public Intent build() {
            return new Intent(StandInSignInActivity.ACTION_SIGN_IN);
        }
    }

    public static final class IdpConfig {

        private IdpConfig() {
        }

        public static final class FacebookBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        public static final class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        public static final class PhoneBuilder {
            public PhoneBuilder setWhitelistedCountries(List<String> countries) {
                return this;
            }

            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }
}
