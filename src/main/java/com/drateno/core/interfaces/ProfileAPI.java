/*
 * Declares profile endpoints for updating the name, email, address and language, validating a
 * mobile number by OTP, registering a device token, reading user info, managing favorites and
 * reporting the user's geolocation. Every call sends the Authorization header. All calls except
 * getUserInfo return Response<Void>, so their outcome is read from the status code. The update and
 * OTP calls set a JSON content type through a static @Headers annotation.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.request.ExternalTokenLoginRequest;
import com.drateno.common.models.request.UpdateAddressRequest;
import com.drateno.common.models.response.UserInfoResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ProfileAPI {
    /**
     * The name is sent as a map of strings, which is serialized as a JSON object whose keys the
     * caller chooses.
     */
    @POST("profile/update-name")
    @Headers("Content-Type:application/json")
    Observable<Response<Void>> postUpdateName(@Header("Authorization") String authToken, @Body Map<String, String> name);

    @POST("profile/update-email")
    @Headers("Content-Type:application/json")
    Observable<Response<Void>> postUpdateEmail(@Header("Authorization") String authToken, @Body HashMap<String, String> email);

    @POST("profile/update-address")
    @Headers("Content-Type:application/json")
    Observable<Response<Void>> postUpdateLocation(@Header("Authorization") String authToken,
                                                  @Body UpdateAddressRequest request);

    /**
     * The device token is sent as a raw String body with PUT and no explicit content type, so its
     * encoding follows the configured converter.
     */
    @PUT("device-token")
    Observable<Response<Void>> registerDeviceToken(@Header("Authorization") String authToken,
                                                   @Body String token);

    @POST("profile/update-language")
    @Headers("Content-Type:application/json")
    Observable<Response<Void>> postUpdateLanguage(@Header("Authorization") String authToken,
                                                  @Body HashMap<String, String> lang);

    /**
     * Posts the same ExternalTokenLoginRequest type that LoginAPI uses, but to the profile OTP
     * validation path.
     */
    @POST("profile/validate-firebase-otp")
    @Headers("Content-Type:application/json")
    Observable<Response<Void>> postUpdateMobile(@Header("Authorization") String authToken,
                                                @Body ExternalTokenLoginRequest request);

    @GET("profile/user")
    Observable<UserInfoResponse> getUserInfo(@Header("Authorization") String authToken);

    /**
     * Adding and removing a favorite use the same path and differ only in the HTTP method, PUT or
     * DELETE.
     */
    @PUT("profile/favorite/{id}")
    Observable<Response<Void>> addFavorite(@Header("Authorization") String authToken,
                                           @Path("id")String id);

    @DELETE("profile/favorite/{id}")
    Observable<Response<Void>> removeFavorite(@Header("Authorization") String authToken,
                                              @Path("id")String id);

    /**
     * The geolocation body is an untyped map, so a caller can mix numeric and string values in it.
     */
    @PUT("profile/geo-location")
    Observable<Response<Void>> postUserLocation(@Header("Authorization") String authToken, @Body HashMap<String, Object> body);
}
