/*
 * Declares three location lookups: by location id, nearest to a pair of coordinates, and by
 * free-text search within a state. The first two send a token and wrap LocationInfo in Response,
 * so a missing location can be detected from the status code. The search sends no token and
 * returns a plain list.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.LocationInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LocationAPI {
    @GET("refdata/get-location/{location_id}/{app_lang}")
    Observable<Response<LocationInfo>> getLocationDetails(
            @Header("Authorization") String token,
            @Path("location_id") String id,
            @Path("app_lang") String appLang);

    /**
     * The coordinates are sent as the lat and lon query values, for example lat=30.0&lon=31.2.
     */
    @GET("refdata/nearest-location/{app_lang}")
    Observable<Response<LocationInfo>> getNearbyLocationDetails(
            @Header("Authorization") String token,
            @Path("app_lang") String appLang,
            @Query("lat") double latitude,
            @Query("lon") double longitude);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null state or a null text
     * simply drops that filter from the URL.
     */
    @GET("refdata/find-location/{app_lang}")
    Observable<List<LocationInfo>> getLocation(
            @Path("app_lang") String app_lang,
            @Query("state") String state,
            @Query("text") String text);
}
