/*
 * Declares contest endpoints for registering with an image, reading the current contest, reading
 * the caller's contestant record, reporting a post and listing the last winners. Every call except
 * last-winners sends the Authorization header. The three contestant calls wrap ContestantInfo in
 * Response, so the status code stays available next to the body.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.ContestantInfo;
import com.drateno.common.models.response.ContestWinnerInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ContestsAPI {
    /**
     * The image is sent as a base64 String body with PUT, so how it is encoded on the wire depends
     * on the configured converter.
     */
    @PUT("contests/register")
    Observable<Response<ContestantInfo>> register(@Header("Authorization") String authToken, @Body String base64Image);
    @GET("contests/current")
    Observable<String> current(@Header("Authorization") String authToken);
    @GET("contests/me")
    Observable<Response<ContestantInfo>> me(@Header("Authorization") String authToken);
    @POST("contests/posted")
    Observable<Response<ContestantInfo>> posted(@Header("Authorization") String authToken);
    @GET("contests/last-winners")
    Observable<List<ContestWinnerInfo>> lastWinners();
}
