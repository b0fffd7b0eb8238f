/*
 * Runs sign-in: on resume it goes straight home when an auth token is already stored, and
 * otherwise launches the Firebase sign-in screen, whose result drives the rest. A successful
 * result fetches the Firebase ID token and exchanges it through ProfileService. It then loads the
 * user's info and favorites and opens home or registration depending on whether the profile is
 * complete. The loggingIn and signInReturned flags keep onResume from relaunching sign-in while
 * this chain runs or right after the sign-in screen returns.
 */
package com.drateno.app.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drateno.R;
import com.drateno.app.auth.FirebaseHelper;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.register.RegisterActivity;
import com.drateno.core.service.ProfileService;
import com.drateno.databinding.ActivityLoginBinding;

public class LoginActivity extends AppCompatActivity {

    /**
     * Request code that ties onActivityResult back to the launch in startLoginUI.
     */
    private final int RC_SIGN_IN = 122;

    /**
     * Set once the sign-in result has started the login request; cleared if its ID token can't be
     * fetched.
     */
    private boolean loggingIn;

    /**
     * Set when the sign-in screen returns, for the resume that follows.
     */
    private boolean signInReturned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setLifecycleOwner(this);
        binding.setViewModel(new LoginViewModel());
        binding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult is delivered before onResume, so after a successful sign-in the login
        // request is already under way, and after a cancelled or failed one the sign-in screen
        // waits for a later return to this screen; neither opens it again here.
        if (!loggingIn && !signInReturned) {
            startLoginUI();
        }
        signInReturned = false;
    }

    private void startLoginUI() {
        // A stored token skips sign-in entirely and leaves this screen.
        if (AppContext.getInstance().getAuthToken() != null) {
            Log.i(getClass().getName(), "User token found already.");
            gotoHome();
        } else {
            FirebaseHelper.INSTANCE.signIn(this, RC_SIGN_IN);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            signInReturned = true;
            IdpResponse response = IdpResponse.fromResultIntent(data);
            // A successful result starts the login; no response (the user backed out) closes this
            // screen; a network error shows a message and waits for a later return here; other
            // errors do nothing.
            if (resultCode == RESULT_OK) {
                login();
            } else if (response == null) {
                finish();
            } else if (response.getError().getErrorCode() == ErrorCodes.NO_NETWORK) {
                Toast.makeText(this, R.string.failed_to_contact_server, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void login() {
        try {
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

            // false requests the cached token without forcing a refresh; the listener is
            // registered against this activity, so the Tasks API drops it when the activity stops.
            currentUser.getIdToken(false)
                    .addOnCompleteListener(this, task -> {
                        if (!task.isSuccessful()) {
                            loggingIn = false;
                            Toast.makeText(this, R.string.msg_login_failed, Toast.LENGTH_LONG).show();
                            return;
                        }
                        String token = task.getResult().getToken();
                        ProfileService.INSTANCE.loginFirebase(this, token, () -> loadUserProfile());
                    });
            // Set only after the listener is attached, so an exception above leaves it clear and a
            // later resume can start sign-in again.
            loggingIn = true;
        } catch (Throwable e) {
            Toast.makeText(this, R.string.msg_login_failed, Toast.LENGTH_LONG).show();
            Log.e(getClass().getSimpleName(), "Failed to login", e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void loadUserProfile() {
        ProfileService.INSTANCE.getUserInfo(this, response -> {
            // Tags crash reports with the user's id and name.
            FirebaseCrashlytics.getInstance().setUserId(response.getUser().getId() + " => " + response.getUser().getName());
            ProfileService.INSTANCE.updateFavorites(response.getFavorites());
            // A complete profile goes home, otherwise registration; both paths finish this screen.
            if (Utils.isProfileComplete(response)) {
                gotoHome();
            } else {
                gotoRegister();
            }
        });
    }

    private void gotoRegister() {
        Intent intent = new Intent(this, RegisterActivity.class);
        ActionsHelper.INSTANCE.startActivity(this, intent, true);
        // Finishing removes login from the back stack, so pressing back on the next screen does
        // not return here.
        this.finish();
    }

    private void gotoHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        ActionsHelper.INSTANCE.startActivity(this, intent, true);
        this.finish();
    }
}
