/*
 * Enum singleton that loads reference data: the global context, which it stores in AppContext,
 * location search results, and location details by coordinates or by id. Each request sends the
 * current UI language from LocaleManager, so the server can answer in that language. The two
 * details calls send the auth header; the context load and the search do not.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.app.common.AppContext;
import com.drateno.app.language.LocaleManager;
import com.drateno.common.models.GlobalContext;
import com.drateno.common.models.LocationInfo;
import com.drateno.core.interfaces.GlobalContextAPI;
import com.drateno.core.interfaces.LocationAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.DataRequest;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

public enum RefDataService {
    INSTANCE;


    private final DataRequest dataRequest = new DataRequest();

    /**
     * Load reference data for global context.
     *
     * @param context
     * @param onloaded
     */
    public void loadContext(Context context, Runnable onloaded) {
        // The context is requested for the language in effect right now, so a later language
        // change needs another loadContext call to refresh it.
        Observable<GlobalContext> response = dataRequest.getRetrofit().create(GlobalContextAPI.class).getContext(LocaleManager.INSTANCE.getLanguage());
        ServiceHelper.processObervable(context,
                response, it -> {
                    // The context is stored in AppContext before onloaded runs, so onloaded can
                    // read it from there.
                    AppContext.getInstance().updateContext(it);
                    // onloaded is optional; with null, the data is only stored.
                    if (onloaded != null) {
                        onloaded.run();
                    }
                });
    }

    /**
     * Search for locations
     * @param context
     * @param state
     * @param resultCallback
     */
    public void searchLocation(Context context, String state, String text, ResultCallback<List<LocationInfo>> resultCallback) {
        // No auth header is sent; state and text are passed through unchanged.
        LocationAPI locationAPI = dataRequest.getRetrofit().create(LocationAPI.class);
        // The result list goes to the callback as the server returns it.
        ServiceHelper.processObervable(context, locationAPI.getLocation(LocaleManager.INSTANCE.getLanguage(), state, text),
                resultCallback);
    }

    /**
     * Get nearby location details
     *
     * @param context
     * @param resultCallback
     * @param latitude
     * @param longitude
     */
    public void getNearbyLocationDetails(Context context, ResultCallback<Response<LocationInfo>> resultCallback, double latitude, double longitude) {
        // The callback gets the raw Response, so ServiceHelper reports a non-2xx status through
        // onError and logs the user out on a 401 or 403 whose message contains "invalid-token".
        LocationAPI locationAPI = dataRequest.getRetrofit().create(LocationAPI.class);
        Observable<Response<LocationInfo>> response = locationAPI.getNearbyLocationDetails(
                ServiceHelper.getAuthHeader(),
                LocaleManager.INSTANCE.getLanguage(), latitude, longitude);
        ServiceHelper.processObervable(context, response,
                resultCallback);
    }

    /**
     * Get location details
     *
     * @param context
     * @param resultCallback
     * @param locationUUID
     */
    public void getLocationDetails(Context context, ResultCallback<Response<LocationInfo>> resultCallback, String locationUUID) {
        LocationAPI locationAPI = dataRequest.getRetrofit().create(LocationAPI.class);
        // The arguments go as auth header, id, then language, unlike the nearby call where
        // language comes before the coordinates; each order must match its LocationAPI method.
        Observable<Response<LocationInfo>> response =
                locationAPI.getLocationDetails(ServiceHelper.getAuthHeader(),
                        locationUUID,
                LocaleManager.INSTANCE.getLanguage());
        ServiceHelper.processObervable(context, response,
                resultCallback);
    }

}
