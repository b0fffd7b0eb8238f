/*
 * Launches the FirebaseUI sign-in screen through ActionsHelper and waits for a result. signIn
 * offers Facebook, Google and phone login, while updateMobile offers phone login only. Both first
 * sign out of FirebaseAuth, and the caller receives the outcome under the requestCode it passed.
 */
package com.drateno.app.auth;

import android.app.Activity;
import android.content.Intent;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.drateno.R;
import com.drateno.app.notifications.ActionsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum FirebaseHelper
{
    INSTANCE;

    public void signIn(Activity activity, int requestCode)
    {
        // Signing out first means no earlier Firebase user remains when the flow starts.
        FirebaseAuth.getInstance().signOut();

        List<AuthUI.IdpConfig> providers = Arrays.asList(
                new AuthUI.IdpConfig.FacebookBuilder().build(),
                new AuthUI.IdpConfig.GoogleBuilder().build(),
                getIndiaConfig()
        );

        // Smart Lock is turned off so saved credentials are not offered, and the two URLs are
        // shown as the terms and privacy links.
        Intent intent = AuthUI.getInstance().createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setLogo(R.drawable.tb_logo)
                .setTheme(R.style.AppTheme)
                .setIsSmartLockEnabled(false)
                .setTosAndPrivacyPolicyUrls(
                        "https://www.marketplace.example/#/terms",
                        "https://www.marketplace.example/#/privacy")
                .build();

        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, requestCode);
    }

    public void updateMobile(Activity activity, int requestCode)
    {
        FirebaseAuth.getInstance().signOut();

        // Only the phone provider is listed, so this flow can do nothing but verify a number.
        List<AuthUI.IdpConfig> providers = Arrays.asList(getIndiaConfig());

        Intent intent = AuthUI.getInstance().createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setLogo(R.drawable.tb_logo)
                .setTheme(R.style.AppTheme)
                .setIsSmartLockEnabled(false)
                .build();

        ActionsHelper.INSTANCE.startActivityForResult(activity, intent, requestCode);
    }

    /**
     * Phone login is limited to the country code in, India's ISO code, so only numbers from that
     * country can be entered.
     */
    private AuthUI.IdpConfig getIndiaConfig()
    {
        List<String> whitelist = new ArrayList<>();
        whitelist.add("in");

        return new AuthUI.IdpConfig.PhoneBuilder()
                .setWhitelistedCountries(whitelist)
                .build();
    }
}
