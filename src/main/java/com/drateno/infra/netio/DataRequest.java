/*
 * Builds the Retrofit client for the app's REST API and keeps it in a static field, so every
 * DataRequest shares one client for each base URL. The base URL is read on every getRetrofit call,
 * so setting the system property moves the next request to another server.
 */
package com.drateno.infra.netio;

import com.drateno.BuildConfig;
import com.drateno.app.json.JsonHelper;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the services the Retrofit client of the app's REST API. Bodies and results go through the
 * app's Gson, so a String is sent and read as a JSON string.
 */
public class DataRequest {

    private static Retrofit retrofit;

    /**
     * BuildConfig.BASE_URL unless the system property drateno.baseUrl points elsewhere.
     */
    public static String getBaseUrl() {
        return System.getProperty("drateno.baseUrl", BuildConfig.BASE_URL);
    }

    /**
     * Shared by every DataRequest; built again only when the base URL has changed since.
     */
    public Retrofit getRetrofit() {
        String baseUrl = getBaseUrl();
        // Compares with Retrofit's parsed base URL; the first call and any change of the property
        // build a new client.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Retrofit's builder rejects a base URL whose path does not end in "/", so the
            // property must keep that slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(JsonHelper.INSTANCE.getGson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
