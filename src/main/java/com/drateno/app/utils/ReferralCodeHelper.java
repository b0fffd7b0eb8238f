/*
 * Reads the install referrer once and stores the referral code taken from it in AppContext. The
 * constructor starts an asynchronous connection with this object as the listener. On OK, the
 * callback fetches the referrer details, extracts and stores the code, and ends the connection;
 * every other outcome is only logged. dispose ends the connection for paths where the callback did
 * not.
 */
package com.drateno.app.utils;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.drateno.app.common.AppContext;
import com.drateno.common.utils.ReferralUrlHelper;

public class ReferralCodeHelper implements InstallReferrerStateListener {
    private final InstallReferrerClient referrerClient;

    public ReferralCodeHelper(@NonNull Context context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        // The result arrives later in onInstallReferrerSetupFinished, not during construction.
        referrerClient.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        switch (responseCode) {
            case InstallReferrerResponse.SERVICE_DISCONNECTED:
                Log.w(getClass().getSimpleName(), "InstallReferrer service disconnected.");
                break;
            case InstallReferrerResponse.OK:
                // Connection established.
                try {
                    Log.v(getClass().getSimpleName(), "InstallReferrer connected");

                    // If this throws RemoteException, nothing is stored and endConnection is
                    // skipped, which leaves the connection for dispose to end.
                    ReferrerDetails response = referrerClient.getInstallReferrer();
                    String code = ReferralUrlHelper.INSTANCE.getReferralCode(response.getInstallReferrer());

                    AppContext.getInstance().setReferralCode(code);
                    referrerClient.endConnection();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                break;
            case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                // API not available on the current Play Store app.
                Log.w(getClass().getSimpleName(), "InstallReferrer not supported");
                break;
            case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                // Connection couldn't be established.
                Log.w(getClass().getSimpleName(), "Unable to connect to the service");
                break;
            case InstallReferrerResponse.DEVELOPER_ERROR:
                Log.w(getClass().getSimpleName(), "Developer Error.");
                break;
            default:
                Log.w(getClass().getSimpleName(), "responseCode not found.");
                Log.w(getClass().getSimpleName(), "Developer Error.");
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // This only logs; no reconnect is attempted, so a lost connection stays lost.
        Log.w(getClass().getSimpleName(), "InstallReferrer service disconnected.");
    }

    public void dispose() {
        try {
            // Any exception is logged rather than thrown, so dispose can also be called after the
            // OK path has already ended the connection.
            referrerClient.endConnection();
        } catch (Exception e) {
            Log.w(getClass().getSimpleName(), "Dispose failed", e);
        }
    }
}
