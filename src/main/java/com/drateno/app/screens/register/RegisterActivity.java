/*
 * Registration screen where the user confirms a name, mobile number and location before reaching
 * the home screen. onCreate fills the fields from the cached user and asks LocationHelper for the
 * device location. A location it finds is looked up as nearby location details, shown with a
 * pulsing hint. Name, mobile and location changes are each posted through ProfileService and
 * followed by refreshProfile, which fetches the user again and rewrites all three fields. Continue
 * saves a changed name first, then opens HomeActivity only if the cached profile is complete.
 */
package com.drateno.app.screens.register;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.drateno.R;
import com.drateno.app.auth.FirebaseHelper;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.home.LocationDialogFragment;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.LocationHelper;
import com.drateno.common.UserType;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.UserInfo;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.ProfileService;
import com.drateno.core.service.RefDataService;
import com.drateno.core.ui.LocationRenderer;
import com.drateno.databinding.ActivityRegisterBinding;

import java.util.Objects;

import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {

    /**
     * Passed to FirebaseHelper.updateMobile; a RESULT_OK result carrying this code makes
     * onActivityResult post the mobile update.
     */
    private final int REQUEST_CODE_UPDATE_MOBILE = 1000;
    /**
     * Both codes are handed to LocationHelper and matched in onActivityResult and
     * onRequestPermissionsResult to route those results back to it.
     */
    public static final int REQUEST_ENABLE_LOCATION= 1107;
    public static final int REQUEST_LOCATION_PERMISSION = 1007;

    private ActivityRegisterBinding binding;
    private final LocationHelper locationHelper;
    /**
     * The running hint animation, kept so a later lookup or onDestroy can cancel it.
     */
    private ObjectAnimator colorFade;

    {
        // Set in an instance initializer because the field is final and the helper needs this
        // activity. The listener uses binding, which exists once onCreate has run, and
        // selectLocation is first called at the end of onCreate.
        locationHelper = new LocationHelper(this, REQUEST_LOCATION_PERMISSION, REQUEST_ENABLE_LOCATION, new LocationHelper.Listener() {
            public void onLocationSelected(@NonNull Location location) {

                // Turns the device coordinates, passed as trailing latitude and longitude
                // arguments, into a location record.
                RefDataService.INSTANCE.getNearbyLocationDetails(RegisterActivity.this, new ResultCallback<Response<LocationInfo>>() {

                    @Override
                    public void onResult(Response<LocationInfo> response) {
                        // The profile is reloaded on every result of the lookup, even an
                        // unsuccessful one, with no follow-up action.
                        refreshProfile(null );
                        if (response.isSuccessful()) {
                            displayLocation(response.body());
                            binding.locationAnim.setVisibility(View.VISIBLE);
                            // The hint text pulses between the main blue and green. Each direction
                            // takes 1007 ms and it repeats with no end, reversing each time, until
                            // the next lookup or the end of the screen.
                            if (colorFade != null) colorFade.cancel();
                            colorFade = ObjectAnimator.ofInt(binding.locationAnim, "textColor", new int[]{getResources().getColor(R.color.tb_main_blue), Color.GREEN});
                            colorFade.setEvaluator(new ArgbEvaluator());
                            colorFade.setRepeatCount(ObjectAnimator.INFINITE);
                            colorFade.setRepeatMode(ObjectAnimator.REVERSE);
                            colorFade.setDuration(1007);
                            colorFade.start();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The bar is hidden once the lookup finishes, whatever its outcome.
                        hideProgressBar();
                    }

                }, location.getLatitude(), location.getLongitude());

            }

            public void onLocationCancelled() {
                // Declining or cancelling location hides the pulsing hint.
                binding.locationAnim.setVisibility(View.GONE);
            }

        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before any listener or callback below touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        myToolbar.setTitle(R.string.register_title);
        setSupportActionBar(myToolbar);
        // Neither an up arrow nor a home icon is shown; the toolbar carries only the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);


        // Fields start from the cached user; refreshProfile later replaces them with the server's
        // copy.
        UserInfo userInfo = AppContext.getInstance().getUserInfo();


        this.binding.name.setText(userInfo.getName());
        // The keyboard's Done action saves the name without leaving the screen. Returning true
        // consumes the action; other actions fall through.
        binding.name.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                saveName(null);
                return true;
            }
            return false;
        });

        this.binding.mobile.setText( userInfo.getMobile()!=null?userInfo.getMobile().toString():null );

        // Users of type Mobile can't change the number, so the field is disabled and its edit icon
        // hidden. For every other type, tapping either the field or the icon opens the mobile
        // flow.
        boolean mobileEditable = userInfo.getType()!=UserType.Mobile;
        this.binding.mobile.setEnabled(mobileEditable);
        this.binding.mobileEdit.setVisibility(!mobileEditable?View.GONE:View.VISIBLE);
        if(mobileEditable) {
            this.binding.mobile.setOnClickListener((android.view.View view) -> {
                showMobileDialog();
            });
            this.binding.mobileEdit.setOnClickListener((android.view.View view) -> {
                showMobileDialog();
            });
        }

        this.binding.location.setOnClickListener((android.view.View view) -> {
            showLocationDialog();
        });

        this.binding.continueButton.setOnClickListener((android.view.View view) -> {
            continueNext();
        });

        // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user.
        binding.callButton.setOnClickListener((android.view.View view) -> {
            AnalyticsService.INSTANCE.logEvent("support_option_call");
            Intent callIntent = new Intent();
            //noinspection SpellCheckingInspection
            callIntent.setAction(Intent.ACTION_DIAL);
            //noinspection SpellCheckingInspection
            callIntent.setData(Uri.parse("tel: +910000000000"));
            ActionsHelper.INSTANCE.startActivity(this, callIntent);
        });


        // Starts with the bar hidden, then asks for the device location, which may prompt for
        // permission or for turning location on.
        hideProgressBar();
        this.locationHelper.selectLocation();

    }

    @Override
    protected void onDestroy() {
        // Cancels the endless hint animation when the screen is destroyed.
        if (colorFade != null) colorFade.cancel();
        super.onDestroy();
    }

    private void continueNext() {

        // The trimmed entry is compared with Objects.equals, so a null cached name counts as
        // changed. When it differs, goHome runs only from the reload's onResult after the save. A
        // blank entry makes saveName return early, so Continue then does nothing.
        String enteredName = binding.name.getText().toString().trim();
        String existingName = AppContext.getInstance().getUserInfo().getName();
        if( !Objects.equals(existingName, enteredName) ) {
            saveName( () -> goHome() );
        }
        else {
            goHome();
        }

    }

    private void goHome() {

        // Completeness is judged from the cached user response, not the fields on screen. If it
        // fails, a toast asks for name, mobile and location and the user stays here.
        if(!Utils.isProfileComplete( AppContext.getInstance().getUserResponse())) {
            Toast.makeText(RegisterActivity.this, R.string.please_fill_name_mobile_location, Toast.LENGTH_LONG).show();
            return;
        }

        AnalyticsService.INSTANCE.logEvent("register_screen_continue");

        Intent intent = new Intent(this, HomeActivity.class);
        ActionsHelper.INSTANCE.startActivity(this, intent, true);
    }

    private void saveName( Runnable runnable ) {

        String name = binding.name.getText().toString().trim();
        // A blank name is never posted, and the follow-up runnable is not run either.
        if(Utils.isBlank(name)) {
            return;
        }

        // Closes the keyboard before the request so the progress bar isn't hidden behind it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.name.getWindowToken(), 0);

        showProgressBar();
        ProfileService.INSTANCE.postNameUpdate(RegisterActivity.this, new ResultCallback<Response<Void>>() {

            @Override
            public void onResult(Response<Void> response) {
                // Every result leads to a reload, and the runnable waits for that reload's
                // onResult, so it sees refreshed data.
                refreshProfile(runnable );
            }

            @Override
            public void onComplete() {
                hideProgressBar();
            }

        }, name);

    }


    private void showLocationDialog() {

        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.LOCATION_FIELD);

        FragmentManager fm = getSupportFragmentManager();
        LocationDialogFragment locationDialogFragment = new LocationDialogFragment();

        // setArguments keeps this same Bundle, so the location put into it below still reaches the
        // fragment.
        Bundle bundle = new Bundle();
        locationDialogFragment.setArguments(bundle);


        UserInfoResponse userInfo = AppContext.getInstance().getUserResponse();
        SelectedLocation selectedLocation = new SelectedLocation();
        // Pre-selects the user's current location id, or null when none is stored.
        selectedLocation.setLocation( userInfo.getLocation()!=null?userInfo.getLocation().getId():null );

        bundle.putSerializable(LocationDialogFragment.KEY_LOCATION, selectedLocation);

        locationDialogFragment.show(fm, "LocationDialogFragment");

        // The callback is attached after show(). The chosen location id is posted, then the
        // profile reloaded so the field shows the new place.
        locationDialogFragment.setSelectedLocationResultCallback(selected -> {
            showProgressBar();
            ProfileService.INSTANCE.postUpdateLocation(RegisterActivity.this, new ResultCallback<Response<Void>>() {
                @Override
                public void onResult(Response<Void> response) {
                    refreshProfile(null);
                }

                @Override
                public void onComplete() {
                    hideProgressBar();
                }

            }, selected.getLocation());
        });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location permission request is forwarded to LocationHelper; the super call runs
        // for every code.
        if (requestCode == RegisterActivity.REQUEST_LOCATION_PERMISSION) {
            this.locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are dropped for every request code, including the
        // location-enable request.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_UPDATE_MOBILE) {
            sendMobileUpdateValidation();
        }
        else if(requestCode == REQUEST_ENABLE_LOCATION) {
            // Once location services are turned on, the helper receives the result and the
            // location lookup starts again.
            this.locationHelper.onActivityResult(requestCode, resultCode, data);
            this.locationHelper.selectLocation();
        }
    }


    private void sendMobileUpdateValidation() {
        // getIdToken(true) forces a fresh token rather than a cached one, and that token is what
        // postUpdateMobile sends as the mobile update.
        FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                .addOnSuccessListener((GetTokenResult result) -> {

                    showProgressBar();
                    ProfileService.INSTANCE.postUpdateMobile(RegisterActivity.this, new ResultCallback<Response<Void>>() {
                        @Override
                        public void onResult(Response<Void> response) {
                            refreshProfile(null);
                        }

                        @Override
                        public void onComplete() {
                            hideProgressBar();
                        }

                    }, result.getToken());

                });

    }

    @SuppressWarnings("ConstantConditions")
    final void refreshProfile( Runnable runnable ) {

        // Shows the bar here and hides it in onComplete. Because all fields are rewritten from the
        // response, any unsaved text typed into the name field is replaced.
        showProgressBar();
        ProfileService.INSTANCE.getUserInfo(RegisterActivity.this, new ResultCallback<UserInfoResponse>() {

            @Override
            public void onResult(UserInfoResponse response) {
                binding.name.setText(response.getUser().getName());
                Long mobile = response.getUser().getMobile();
                binding.mobile.setText(mobile!=null?mobile.toString():null);
                displayLocation(response.getLocation());

                // The follow-up, such as goHome after a name save, runs only after the fields are
                // refreshed.
                if(runnable != null){
                    runnable.run();
                }

            }

            @Override
            public void onComplete() {
                hideProgressBar();
            }

        });

    }


    private void showMobileDialog() {

        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.MOBILE_FIELD);
        // The result of the phone flow comes back through onActivityResult with
        // REQUEST_CODE_UPDATE_MOBILE.
        FirebaseHelper.INSTANCE.updateMobile(this, REQUEST_CODE_UPDATE_MOBILE);

    }

    private void displayLocation( LocationInfo locationInfo ) {

        // A null location clears the field instead of keeping a stale value.
        if(locationInfo == null) {
            binding.location.setText(null);
            return;
        }

        // The renderer returns HTML, which is parsed before display.
        String location = LocationRenderer.INSTANCE.renderLocation(locationInfo);
        binding.location.setText( Html.fromHtml(location) );

    }

    private void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    final void hideProgressBar() {
        // INVISIBLE keeps the bar's layout space, so the screen doesn't shift when it shows or
        // hides.
        binding.progressBar.setVisibility(View.INVISIBLE);
    }

}
