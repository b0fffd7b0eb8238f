/*
 * Runs an ad search by posting an AdSearchRequest to the language-specific search path.
 * SearchAPI.search uses the same path and also returns AdSearchResponse, so both give the same
 * result shape.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.request.AdSearchRequest;
import com.drateno.common.models.response.AdSearchResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PostAPI {

    // Search Filters
    @POST("ads/search/{app_lang}")
    Observable<AdSearchResponse> getPostAds(@Path("app_lang") String app_lang,
                                                           @Body AdSearchRequest adSearchRequest);

}
