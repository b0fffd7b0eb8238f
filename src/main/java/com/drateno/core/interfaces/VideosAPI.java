/*
 * Declares the ad video calls for requesting an upload URL, uploading the video bytes and deleting
 * the video. Each call is keyed by ad id and sends the Authorization header. Requesting the upload
 * URL and uploading also send the x-app-signature header.
 */
package com.drateno.core.interfaces;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VideosAPI {
    @GET("videos/ad/upload-url/{adId}")
    Observable<String> generateAdVideoUploadUrl(
            @Header("Authorization") String authToken,
            @Header("x-app-signature") String signature,
            @Path("adId") String adId);

    /**
     * The body is a raw okhttp RequestBody sent with an octet-stream content type, so the video
     * bytes pass through without any JSON conversion.
     */
    @Headers("Content-Type: application/octet-stream")
    @PUT("videos/ad/{adId}")
    Observable<Response<Void>> uploadAdVideo(
            @Header("Authorization") String authToken,
            @Header("x-app-signature") String signature,
            @Path("adId") String adId,
            @Body RequestBody load);

    @DELETE("videos/ad/{adId}")
    Observable<Response<Void>> deleteAdVideo(
            @Header("Authorization") String authToken,
            @Path("adId") String adId);
}
