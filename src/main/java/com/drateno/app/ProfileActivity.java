/*
 * Shows and edits the user's profile: name, email, mobile number, location and language, along
 * with logout, two legal links and the app version. refreshProfile loads user info into the bound
 * ProfileViewModel and decides whether the mobile number can be changed. Name, location and
 * language edits go through dialogs. Email and mobile edits pass request codes, and their results
 * come back through onActivityResult. An intent extra can ask for the mobile update flow to start
 * once the profile has loaded.
 */
package com.drateno.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.google.firebase.auth.FirebaseAuth;
import com.drateno.R;
import com.drateno.app.auth.FirebaseHelper;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LanguageDialog;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.EditActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.home.LocationDialogFragment;
import com.drateno.app.screens.home.ProfileViewModel;
import com.drateno.app.utils.AlertDialogBuilder;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.Toaster;
import com.drateno.common.UserType;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.core.AnalyticsService;
import com.drateno.core.service.ProfileService;
import com.drateno.core.ui.LocationRenderer;
import com.drateno.databinding.ActivityProfileBinding;

import java.util.HashMap;

public class ProfileActivity extends AppCompatActivity {

    /**
     * Callers put SCOPE_MOBILE under KEY_SCOPE to open the mobile update flow after the profile
     * loads. The two constants hold the same text.
     */
    public static final String SCOPE_MOBILE = "scope";
    public static final String KEY_SCOPE = "scope";
    /**
     * These codes tell the two started screens apart in onActivityResult.
     */
    private final int EDIT_REQUEST_CODE = 1000, UPDATE_MOBILE_REQUEST_CODE = 2000;

    private ActivityProfileBinding activityBinding;
    private ProfileViewModel profileViewModel;

    /**
     * This stays false until a loaded profile shows a user type other than Mobile. While it is
     * false, the mobile edit button is hidden and showMobileDialog does nothing.
     */
    private boolean isMobileEditable = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lbl_profile);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        refreshProfile();
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        // Bind profile layout
        activityBinding.chatsLayout.setViewModel(profileViewModel);
        activityBinding.chatsLayout.executePendingBindings();

        activityBinding.chatsLayout.name.setOnClickListener(view -> onEditNameClicked());
        activityBinding.chatsLayout.nameEdit.setOnClickListener(view -> onEditNameClicked());
        activityBinding.chatsLayout.email.setOnClickListener(view -> onEditEmailClicked());
        activityBinding.chatsLayout.emailEdit.setOnClickListener(view -> onEditEmailClicked());
        activityBinding.chatsLayout.mobileEdit.setOnClickListener(view -> showMobileDialog());
        activityBinding.chatsLayout.mobile.setOnClickListener(view -> showMobileDialog());
        activityBinding.chatsLayout.language.setOnClickListener(view -> onEditLanguageClicked());
        activityBinding.chatsLayout.langEdit.setOnClickListener(view -> onEditLanguageClicked());

        activityBinding.chatsLayout.locationEdit.setOnClickListener(view -> {
            showLocationDialog();
        });
        activityBinding.chatsLayout.location.setOnClickListener(view -> {
            showLocationDialog();
        });

        activityBinding.chatsLayout.btnLogout.setOnClickListener(v -> ProfileActivity.this.logout());
        activityBinding.chatsLayout.tandc.setOnClickListener(view -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.TERMS_OF_USE);
            ActionsHelper.INSTANCE.openLink(this, "https://www.classifieds.example/#/terms");
        });
        activityBinding.chatsLayout.privacy.setOnClickListener(view -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.PRIVACY_POLICY);
            ActionsHelper.INSTANCE.openLink(this, "https://www.classifieds.example/#/privacy");
        });

        // If the app's own package is not found, the stack trace is printed and the version text
        // is left unset.
        try {
            final PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            activityBinding.chatsLayout.version.setText("Version: " + packageInfo.versionName + ", Build: " + packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        LocaleManager.INSTANCE.applyLanguage(this);
    }

    private void refreshProfile() {
        ProfileService.INSTANCE.getUserInfo(this, response -> {
            profileViewModel.setUserInfo(response);
            // The location arrives as HTML markup and is parsed before being shown.
            activityBinding.chatsLayout.location.setText(Html.fromHtml(LocationRenderer.INSTANCE.renderLocation(response.getLocation())));

            // Users whose type is Mobile cannot change their number here; any other type can.
            isMobileEditable = !UserType.Mobile.equals(response.getUser().getType());
            activityBinding.chatsLayout.mobileEdit.setVisibility(isMobileEditable ? View.VISIBLE : View.GONE);

            // Returning here skips the switch, because a switch on a null String throws.
            if (getIntent().getStringExtra(KEY_SCOPE) == null) return;

            switch (getIntent().getStringExtra(KEY_SCOPE)) {
                case SCOPE_MOBILE:
                    // The mobile flow is started through runOnUiThread, once: the extra is removed
                    // so later profile reloads don't start it again.
                    getIntent().removeExtra(KEY_SCOPE);
                    runOnUiThread(() -> showMobileDialog());
            }
        });
    }

    /**
     * The dialog starts from the user's saved location. Once a location is picked, it is saved on
     * the server and then the label is updated.
     */
    private void showLocationDialog() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.LOCATION_FIELD);

        FragmentManager fm = getSupportFragmentManager();
        LocationDialogFragment locationFragment = new LocationDialogFragment();
        Bundle args = new Bundle();
        locationFragment.setArguments(args);

        UserInfoResponse userInfoResponse = AppContext.getInstance().getUserResponse();
        SelectedLocation selectedLocation = new SelectedLocation();
        LocationInfo locationInfo = userInfoResponse.getLocation();
        // A user without a location passes a null id to the dialog.
        selectedLocation.setLocation((locationInfo == null) ? null : locationInfo.getId());

        // The bundle was attached above, but it is the same object, so this entry still reaches
        // the fragment.
        args.putSerializable(LocationDialogFragment.KEY_LOCATION, selectedLocation);

        locationFragment.show(fm, "LocationDialogFragment");
        // The picked location is saved on the server first, and the text changes only in the
        // success callback.
        locationFragment.setSelectedLocationResultCallback(location -> {
            ProfileService.INSTANCE.postUpdateLocation(this, profileResponse -> {
                activityBinding.chatsLayout.location.setText(Html.fromHtml(LocationRenderer.INSTANCE.renderSelectedLocation(this, location)));
            }, location.getLocation());
        });
    }

    private void showMobileDialog() {
        if (!isMobileEditable) return;

        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.MOBILE_FIELD);
        // The outcome returns to onActivityResult under UPDATE_MOBILE_REQUEST_CODE.
        FirebaseHelper.INSTANCE.updateMobile(this, UPDATE_MOBILE_REQUEST_CODE);
    }

    private void onEditNameClicked() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.NAME_FIELD);

        ProfileService.INSTANCE.promptName(this, user -> {
            Toast.makeText(ProfileActivity.this, R.string.msg_name_updated, Toast.LENGTH_SHORT).show();
            // The profile is reloaded so the bound view model shows the new name.
            refreshProfile();
        }, true);
    }

    private void onEditEmailClicked() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.EMAIL_FIELD);

        Intent intent = new Intent(ProfileActivity.this, EditActivity.class);

        intent.putExtra("EditLabel", getString(R.string.lbl_email));
        intent.putExtra("EditType", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The current email is filled in ahead of time. EditActivity's result carries EditType and
        // EditValue, which onActivityResult reads.
        intent.putExtra("EditValue", ProfileService.INSTANCE.getUserInfo().getEmail());

        ActionsHelper.INSTANCE.startActivityForResult(this, intent, EDIT_REQUEST_CODE);
    }

    private void onEditLanguageClicked() {
        LanguageDialog.INSTANCE.show(this, language -> {
            Toast.makeText(ProfileActivity.this, R.string.msg_language_updated, Toast.LENGTH_SHORT).show();
            // The restart into HomeActivity waits one second, so the toast is shown before the app
            // restarts.
            new Handler().postDelayed(() -> Utils.restartApp(this, HomeActivity.class), 1_000);
        });
    }

    public void logout() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.LOGOUT_BUTTON);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(ProfileActivity.this);
        alertDialogBuilder
                .setMessage(getString(R.string.logout_confirmation_text))
                .setPositiveButtonText(getString(R.string.lbl_logout))
                .setNegativeButtonText(getString(R.string.lbl_cancel))
                .setListener(new AlertDialogBuilder.EventListener() {
                    @Override
                    public void listenPositiveEvent(final DialogInterface dialog) {
                        dialog.dismiss();
                        AnalyticsService.INSTANCE.logEvent("logged_out");
                        // The logout call runs before HomeActivity starts.
                        ProfileService.INSTANCE.logout(ProfileActivity.this);

                        Intent intent = new Intent(ProfileActivity.this, HomeActivity.class);
                        ActionsHelper.INSTANCE.startActivity(ProfileActivity.this, intent);
                    }

                    @Override
                    public void listenNegativeEvent(final DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
        alertDialogBuilder.showAlert();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result from either screen is ignored.
        if (resultCode != RESULT_OK) return;

        if (requestCode == UPDATE_MOBILE_REQUEST_CODE) {
            sendMobileUpdateValidation();
        } else if (requestCode == EDIT_REQUEST_CODE) {
            // A missing EditType reads as 0, which matches no case, so nothing is sent. Only the
            // email type posts an update.
            int editType = data.getIntExtra("EditType", 0);
            String editValue = data.getStringExtra("EditValue");
            HashMap<String, String> params = new HashMap<>();
            switch (editType) {
                case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
                    params.put("email", editValue);
                    // On success the user is told that a verification message was sent. The
                    // profile is not reloaded here.
                    ProfileService.INSTANCE.postEmailUpdate(this, response -> Toaster.showLongToast(getString(R.string.msg_email_verification_sent)), params);
                    break;
            }
        }
    }

    private void sendMobileUpdateValidation() {
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // getIdToken(true) forces a fresh Firebase ID token, so the server receives a token
        // fetched after the number change.
        mAuth.getCurrentUser().getIdToken(true).addOnSuccessListener(result -> {
            ProfileService.INSTANCE.postUpdateMobile(this, response -> {
                // The profile reloads so that the new number and the edit button state are shown.
                refreshProfile();
                Toast.makeText(ProfileActivity.this, R.string.msg_mobile_updated, Toast.LENGTH_SHORT).show();
            }, result.getToken());
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed();
        return true;
    }
}
