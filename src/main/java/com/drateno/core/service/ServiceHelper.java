/*
 * Runs every service's Retrofit Observable on the IO scheduler, delivers results on the Android
 * main thread, and turns them into ResultCallback calls. Data goes to onResult and failed HTTP
 * responses go to onError, while a 401 or 403 whose message contains "invalid-token" logs the user
 * out instead. After either outcome the caller gets onComplete at most once. getAuthHeader builds
 * the bearer header that the services attach.
 */
package com.drateno.core.service;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.ServiceException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Helper to process the API observables
 */
public class ServiceHelper {

    /**
     * For a failure to count as an expired session, its message must contain this text and its
     * status must be 401 or 403.
     */
    private static final String invalidToken = "invalid-token";

    /**
     * @param context
     * @param observable
     * @param resultCallback
     * @param <T>
     */
    public static <T> void processObervable(Context context, Observable<T> observable, ResultCallback<T> resultCallback) {
        // Subscribing on the IO scheduler keeps network work off the UI thread, and observing on
        // the main thread lets callbacks touch views.
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<T>() {
                // onComplete can be reached from onNext, from onError's finally block and from
                // Rx's own completion signal. This flag makes the caller see it once.
                private boolean isCompleteCalled = false;

                @Override
                public void onNext(T data) {
                    try {
                        // Only raw Response values are inspected. Successful ones and any other
                        // data type go to onResult unchanged. For example, a Response with status
                        // 500 and message "Server Error" becomes onError(500, "Server Error").
                        if (data instanceof Response && !((Response<?>) data).isSuccessful()) {
                            Response<?> result = (Response<?>) data;
                            String message = result.message();
                            // For example, a 401 whose message contains "invalid-token" calls
                            // logout and skips onError, while a 401 with any other message calls
                            // onError(401, message).
                            if (isSessionExpire(result.code(), message)) {
                                ProfileService.INSTANCE.logout(context);
                            } else {
                                showServerError(result.code(), message);
                            }
                        } else {
                            resultCallback.onResult(data);
                        }
                    } catch (Throwable t) {
                        // An exception thrown while handling the item, including one from the
                        // caller's onResult, is recorded and logged rather than propagated, and
                        // onComplete still fires.
                        try {
                            FirebaseCrashlytics.getInstance().recordException(t);
                            Log.e(ServiceHelper.class.getSimpleName(), "Failed to process response", t);
                        } finally {
                            onComplete();
                        }
                    }
                    // Completion is signalled right after the item is handled, so the guard
                    // ignores Rx's later completion signal.
                    onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Log.e(getClass().getName(), "Error", e);
                        // The code stays 0 for errors that carry no HTTP status, such as a network
                        // failure. These then reach onError(0, message) and can never count as an
                        // expired session.
                        int httpCode = 0;
                        String message = e.getMessage();
                        if (e instanceof ServiceException) {
                            httpCode = ((ServiceException) e).getStatus();
                        } else if (e instanceof HttpException) {
                            httpCode = ((HttpException) e).code();
                        }

                        if (isSessionExpire(httpCode, message)) {
                            ProfileService.INSTANCE.logout(context);
                        } else {
                            showServerError(httpCode, message);
                        }
                    } finally {
                        onComplete();
                    }
                }

                @Override
                public void onComplete() {
                    if (!isCompleteCalled) {
                        isCompleteCalled = true;
                        resultCallback.onComplete();
                    }
                }

                private void showServerError(int httpCode, String message) {
                    resultCallback.onError(httpCode, message);
                }

                private boolean isSessionExpire(int httpCode, String message) {
                    // A null message never counts as an expired session, even with a 401 or 403
                    // status.
                    return (httpCode == 401 || httpCode == 403) && message != null && message.contains(invalidToken);
                }
            });
    }


    /**
     * @return formated authorization header of the user
     */
    public static String getAuthHeader() {
        // String concatenation gives "Bearer null" when no token is stored; several callers check
        // for a stored token and return before reaching this.
        return "Bearer " + AppContext.getInstance().getAuthToken();
    }

    /**
     * @return app signature
     */
    public static String getAppSignHeader(Context context) {
        // Returns the same app signature string that the login request carries.
        return Utils.getAppSignature(context);
    }
}
