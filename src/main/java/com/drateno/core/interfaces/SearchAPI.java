/*
 * Declares two search calls that send no Authorization header and take a language path segment.
 * One returns the latest ads grouped by top categories. The other runs a filtered search driven by
 * an AdSearchRequest body, on the same path that PostAPI.getPostAds uses.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.request.AdSearchRequest;
import com.drateno.common.models.response.AdSearchResponse;
import com.drateno.common.models.response.LatestCategoryAds;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SearchAPI {

    // Latest Ads By Top Categories
    @GET("ads/latest-categories-ads/{lang}")
    Observable<List<LatestCategoryAds>> topCategoriesAds(@Path("lang") String lang);

    // Search Filters
    @POST("ads/search/{lang}")
    Observable<AdSearchResponse> search(@Path("lang") String lang,
                                                           @Body AdSearchRequest adSearchRequest);

}
