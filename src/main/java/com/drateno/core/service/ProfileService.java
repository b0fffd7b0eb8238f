/*
 * Enum singleton that handles the signed-in user's session: it swaps an external login token for
 * an app auth token, registers the push device token, fetches and updates profile fields, and
 * keeps an in-memory set of favorite ad ids. Each network call builds a Retrofit interface from
 * the shared DataRequest and hands the Observable to ServiceHelper.processObervable, which runs it
 * off the main thread and reports back on it. The device token is requested when the enum is built
 * and refreshed on demand. Login reads that token, so loginFirebase waits for it while it is still
 * null. Most profile calls send the auth header from AppContext, so login must have stored a token
 * first.
 */
package com.drateno.core.service;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.drateno.R;
import com.drateno.app.MyFavoriteAdsActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.common.models.LoginResponse;
import com.drateno.common.models.UserInfo;
import com.drateno.common.models.request.ExternalTokenLoginRequest;
import com.drateno.common.models.request.UpdateAddressRequest;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.LoginAPI;
import com.drateno.core.interfaces.ProfileAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.databinding.DialogUpdateNameBinding;
import com.drateno.infra.netio.DataRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import retrofit2.Response;

public enum ProfileService {
    INSTANCE;
    /**
     * Shared by every method here; each call creates its API interface from this Retrofit instance
     * anew.
     */
    private final DataRequest dataRequest = new DataRequest();
    /**
     * Firebase instance token, sent with the login request. It stays null until one of the token
     * listeners reads a successful result.
     */
    private String deviceInstanceId = null;

    { //initializer
        /*
          Get device token from firebase
         */
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(this::updateDeviceToken);
    }

    /**
     * Logs in with the external token. If no device token has arrived yet, it first waits for one
     * so the login request can carry it. fwdScreen runs only after the server accepts the login.
     */
    public void loginFirebase(Context context, String loginToken, Runnable fwdScreen) {
        if (deviceInstanceId == null) {
            // The listener fires when the token task finishes, whether it succeeded or failed. On
            // failure updateDeviceToken leaves the field unchanged, and login still goes ahead
            // with a null device token.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
                updateDeviceToken(task);
                login(context, loginToken, fwdScreen);
            });
        } else {
            login(context, loginToken, fwdScreen);
        }
    }

    /**
     * getResult throws when the task failed. The catch reports that to Crashlytics and keeps the
     * previous token value.
     */
    private void updateDeviceToken(Task<InstanceIdResult> task) {
        try {
            this.deviceInstanceId = task.getResult().getToken();
        } catch (Throwable e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Builds the login body from the external token plus the UI language, the cached device token,
     * the referral code, the app signature and the unique device id.
     */
    private void login(Context context, String loginToken, Runnable fwdScreen) {
        ExternalTokenLoginRequest loginRequest = new ExternalTokenLoginRequest();
        loginRequest.setLanguage(LocaleManager.INSTANCE.getLanguage());
        loginRequest.setToken(loginToken);
        loginRequest.setDeviceToken(this.deviceInstanceId);
        loginRequest.setReferralCode(AppContext.getInstance().getReferralCode());
        loginRequest.setAppSignature(Utils.getAppSignature(context));
        loginRequest.setUniqueDeviceId(Utils.getUniqueDeviceId());
        Observable<LoginResponse> response = dataRequest.getRetrofit().create(LoginAPI.class).login(loginRequest);
        ServiceHelper.processObervable(context, response, result -> {
            // The returned token is what getAuthHeader reads. It is stored before fwdScreen runs,
            // so any authenticated call made from the next screen already carries it.
            AppContext.getInstance().setAuthToken(result.getToken());
            fwdScreen.run();
            AnalyticsService.INSTANCE.logEvent("login");
        });
    }

    /**
     * Sends the given token under the current auth header. It is skipped when no auth token is
     * stored, because the server could not tie the device to a user.
     */
    public void registerDeviceToken(Context context, String theDeviceInstanceId) {
        Log.i(ProfileService.class.getSimpleName(), "Registering device token");
        if (AppContext.getInstance().getAuthToken() == null) {
            Log.i(ProfileService.class.getSimpleName(), "No auth token present, so skipping registering of device token");
            return;
        }
        ProfileAPI userAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        ServiceHelper.processObervable(context, userAPI.registerDeviceToken(ServiceHelper.getAuthHeader(), theDeviceInstanceId),
            (result -> {
                Log.i(ProfileService.class.getSimpleName(), "Registered device token");
                AnalyticsService.INSTANCE.logEvent("device_token_registered");
            }));
    }

    /**
     * Registers device token for push notifications
     *
     * @param context
     */
    public void registerDeviceToken(Context context) {
        // This overload first asks Firebase for a fresh instance token, caches it in
        // deviceInstanceId, and then hands it to the two-argument overload.
        Log.i(ProfileService.class.getSimpleName(), "Getting device token");
        // Checking here avoids asking Firebase for a token that the other overload would refuse to
        // register anyway.
        if (AppContext.getInstance().getAuthToken() == null) {
            Log.i(ProfileService.class.getSimpleName(), "No auth token present, so skipping registering of device token");
            return;
        }
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            try {
                Log.i(ProfileService.class.getSimpleName(), "Got device token");
                String theDeviceInstanceId = task.getResult().getToken();
                this.deviceInstanceId = theDeviceInstanceId;
                registerDeviceToken(context, theDeviceInstanceId);
            } catch (Throwable e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Gets user info
     *
     * @param context
     * @param resultCallback
     */
    public void getUserInfo(Context context, ResultCallback<UserInfoResponse> resultCallback) {
        // When no auth token is stored, it returns without touching resultCallback, so the caller
        // gets neither onResult nor onComplete.
        if(AppContext.getInstance().getAuthToken() == null){
            return;
        }
        ProfileAPI userAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        ServiceHelper.processObervable(context, userAPI.getUserInfo(ServiceHelper.getAuthHeader()),
            (response) -> {
                // The response and its user are cached in AppContext before the callback runs, so
                // the callback and the no-argument getUserInfo see the new data.
                AppContext.getInstance().setUserResponse(response);
                AppContext.getInstance().setUserInfo(response.getUser());
                resultCallback.onResult(response);
                // Analytics and Crashlytics are tagged with the user id, and Crashlytics also gets
                // the mobile number, only after the caller's callback has returned.
                AnalyticsService.INSTANCE.getFirebaseAnalytics().setUserId(response.getUser().getId());
                //set crashlytics data
                FirebaseCrashlytics.getInstance().setUserId(response.getUser().getId());
                FirebaseCrashlytics.getInstance().setCustomKey("mobile", String.valueOf(response.getUser().getMobile()));
            });
    }

    /**
     * @param context
     * @param resultCallback
     * @param username
     */
    public void postNameUpdate(Context context, ResultCallback<Response<Void>> resultCallback, String username) {
        // Sends the name as a one-entry body keyed "name". The callback gets the raw Response, so
        // ServiceHelper routes a non-2xx status to onError instead of onResult.
        ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        Map<String, String> map = new HashMap<>();
        map.put("name", username);
        Observable<Response<Void>> response = profileAPI.postUpdateName(ServiceHelper.getAuthHeader(), map);
        ServiceHelper.processObervable(context, response, resultCallback);
    }

    /**
     * @param context
     * @param resultCallback
     * @param params
     */
    public void postEmailUpdate(Context context, ResultCallback<Response<Void>> resultCallback, HashMap<String, String> params) {
        // params is forwarded unchanged as the request body.
        ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        Observable<Response<Void>> response = profileAPI.postUpdateEmail(ServiceHelper.getAuthHeader(), params);
        ServiceHelper.processObervable(context, response, resultCallback);
    }

    /**
     * isFavorite is the ad's current state, not the wanted one: true sends removeFavorite and
     * false sends addFavorite.
     */
    public void markFavoriteAd(Context context, String adId, boolean isFavorite, ResultCallback<Void> resultCallback) {
        ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        if (isFavorite) {
            ServiceHelper.processObervable(context, profileAPI.removeFavorite(ServiceHelper.getAuthHeader(), adId),
                new EmptyResponseCallback(resultCallback));
        } else {
            ServiceHelper.processObervable(context, profileAPI.addFavorite(ServiceHelper.getAuthHeader(), adId),
                new EmptyResponseCallback(resultCallback));
        }
    }

    /**
     * @param context
     * @param resultCallback
     * @param params
     */
    public void postUserLocation(Context context, ResultCallback<Void> resultCallback, HashMap<String, Object> params) {
        // params is forwarded unchanged as the location body.
        ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        ServiceHelper.processObervable(context, profileAPI.postUserLocation(ServiceHelper.getAuthHeader(), params),
            new EmptyResponseCallback(resultCallback));
    }

    /**
     * @param context
     * @param resultCallback
     * @param params
     */
    public void postUpdateLanguage(Context context, ResultCallback<Response<Void>> resultCallback, HashMap<String, String> params) {
        ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        ServiceHelper.processObervable(context, profileAPI.postUpdateLanguage(ServiceHelper.getAuthHeader(), params),
                resultCallback);
    }

    /**
     * @param context
     * @param resultCallback
     * @param location
     */
    public void postUpdateLocation(Context context, ResultCallback<Response<Void>> resultCallback, String location) {
        // Wraps the location string in an UpdateAddressRequest that has only that field set.
        ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        UpdateAddressRequest request = new UpdateAddressRequest();
        request.setLocation(location);
        ServiceHelper.processObervable(context, profileAPI.postUpdateLocation(ServiceHelper.getAuthHeader(), request),
                resultCallback);
    }

    public void postUpdateMobile(Context context, ResultCallback<Response<Void>> resultCallback, String loginToken) {
        ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
        // Reuses the login request type with only the token set to carry the verification token
        // for the new mobile number. Language, device and signature fields stay unset.
        ExternalTokenLoginRequest request = new ExternalTokenLoginRequest();
        request.setToken(loginToken);
        ServiceHelper.processObervable(context, profileAPI.postUpdateMobile(ServiceHelper.getAuthHeader(), request),
                resultCallback);
    }


    /**
     * Ends the session by signing out of Firebase Auth, clearing and deleting the stored auth
     * token, showing the session-expired toast and opening HomeActivity. ServiceHelper calls this
     * when a 401 or 403 message contains "invalid-token".
     */
    public void logout(Context context) {
        FirebaseAuth.getInstance().signOut();
        AppContext.getInstance().setAuthToken(null);
        FirebaseAuth.getInstance().signOut();
        AppContext.getInstance().deleteAuthToken();
        Toast.makeText(context, R.string.msg_session_expired, Toast.LENGTH_SHORT).show();
        Intent messsageIntent = new Intent();
        messsageIntent.setClass(context, HomeActivity.class);
        ActionsHelper.INSTANCE.startActivity(context, messsageIntent);
    }

    public UserInfo getUserInfo() {
        // Returns the user cached by the last successful getUserInfo(Context, ResultCallback)
        // call.
        return AppContext.getInstance().getUserInfo();
    }

    /**
     * Local mirror of the user's favorite ads. updateFavorites replaces it wholesale, and
     * favoriteAd changes one entry after a server success. Nothing here persists it.
     */
    private final Set<String> favoriteAds = new HashSet<>(0);

    private void addFavorite(String adId) {
        favoriteAds.add(adId);
    }

    private void removeFavorite(String adId) {
        favoriteAds.remove(adId);
    }

    public boolean isFavorite(String adId) {
        return favoriteAds.contains(adId);
    }

    public void updateFavorites(Set<String> favorites) {
        // Clearing before addAll makes the set match exactly the given ids, dropping any that were
        // toggled locally.
        favoriteAds.clear();
        favoriteAds.addAll(favorites);
    }

    public void favoriteAd(Context context, String adId, Runnable run) {
        // The loading dialog covers the request. On MyFavoriteAdsActivity it is dismissed straight
        // away, so no spinner shows there.
        ProgressDialog loading = ProgressDialog.show(context, context.getString(R.string.lbl_loading),
            context.getString(R.string.lbl_loading));
        if (context instanceof MyFavoriteAdsActivity) {
            loading.dismiss();
        }

        // Read before the request so that the server call and the local toggle in onResult both
        // work from the same starting state.
        boolean isFavorite = this.isFavorite(adId);
        this.markFavoriteAd(context, adId, isFavorite, new ResultCallback<Void>() {

            @Override
            public void onResult(Void data) {
                // isShowing guards against dismissing twice: the dialog may already be gone on the
                // favorites screen, and onComplete dismisses it as well.
                if (loading.isShowing()) {
                    loading.dismiss();
                }
                if (isFavorite) {
                    removeFavorite(adId);
                } else {
                    addFavorite(adId);
                }
                // run executes only on success and after the set is updated, so it can read the
                // new state through isFavorite.
                run.run();
            }

            // ServiceHelper calls onComplete once after a success or an error, so the dialog also
            // closes when the request fails.
            @Override
            public void onComplete() {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
            }
        });
    }

    /**
     * Shows a name dialog prefilled with the cached user's name, so getUserInfo must have loaded a
     * user first. cancel sets whether the dialog can be dismissed and which views it shows.
     */
    public void promptName(FragmentActivity activity, ResultCallback<String> resultCallback, boolean cancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.name);
        builder.setCancelable(cancel);
        View dialog = LayoutInflater.from(activity).inflate(R.layout.dialog_update_name, null);
        builder.setView(dialog);
        DialogUpdateNameBinding binding = DataBindingUtil.bind(dialog);
        binding.editText.setText(getUserInfo().getName());
        Dialog popUpMessage = builder.create();
        binding.saveButton.setOnClickListener((buttonView) -> {
            // The name is trimmed, and a blank one is ignored: the click does nothing and the
            // dialog stays open.
            String name = binding.editText.getText().toString().trim();
            if (name.isEmpty()) {
                return;
            }

            ProfileAPI profileAPI = dataRequest.getRetrofit().create(ProfileAPI.class);
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            Observable<Response<Void>> request = profileAPI.postUpdateName(ServiceHelper.getAuthHeader(), map);
            // The dialog is dismissed only in onResult, so after a server error it stays open and
            // the user can press save again.
            ServiceHelper.processObervable(activity, request, (response) -> {
                popUpMessage.dismiss();
                // resultCallback may be null when the caller only needs the server update.
                if(resultCallback != null) {
                    resultCallback.onResult(name);
                }
            });
        });
        binding.cancelButton.setOnClickListener((buttonView) -> {
            popUpMessage.dismiss();
        });
        // When cancel is false, the view and the cancel button are hidden and the message is shown
        // instead; when cancel is true it is the other way round.
        binding.view.setVisibility(cancel ? View.VISIBLE : View.GONE);
        binding.cancelButton.setVisibility(cancel ? View.VISIBLE : View.GONE);
        binding.message.setVisibility(cancel ? View.GONE : View.VISIBLE);

        popUpMessage.show();
    }
}
