/*
 * Declares the Retrofit endpoints for ads, and each returns an RxJava Observable that makes its
 * HTTP request when subscribed. Latest ads, trending ads and public ad details need only a
 * language path segment. Calls about the user's ads, mobile numbers, resubmitting, hiding and
 * favorites send the Authorization header. Posting an ad also sends an x-app-signature header,
 * which the caller must supply.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.IdWrapper;
import com.drateno.common.models.request.HideAdRequest;
import com.drateno.common.models.request.PostAdRequest;
import com.drateno.common.models.response.AdSearchResponse;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.common.models.response.MyAdInfo;
import com.drateno.common.models.response.MyAdResult;
import com.drateno.common.models.response.PagedResponse;
import com.drateno.common.models.response.PublicAdInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AdsAPI {

    /**
     * The new ad comes back as MyAdInfo, so the caller gets the owner's view of what it just
     * posted.
     */
    @POST("ads/post")
    Observable<MyAdInfo> postAd(
            @Header("Authorization") String authToken,
            @Header("x-app-signature") String signature,
            @Body PostAdRequest request);

    @GET("ads/latest-ads/{app_lang}")
    Observable<List<PublicAdInfo>> getLatestAds(@Path("app_lang") String appLang);

    @GET("ads/trending-ads/{app_lang}")
    Observable<List<PublicAdInfo>> getTrendingAds(@Path("app_lang") String appLang);

    @GET("ads/details/{id}/{app_lang}")
    Observable<PublicAdInfo> getPublicAdInfo(@Path("id") String id,
                                             @Path("app_lang") String appLang);

    /**
     * The URL puts adId before the language, even though the method takes app_lang first, so the
     * two values are matched by name and not by position.
     */
    @GET("ads/user/{adId}/{app_lang}")
    Observable<AdSearchResponse> getUserAds(
            @Header("Authorization") String authToken, @Path("app_lang") String app_lang,
            @Path("adId") String adId);

    /**
     * The page query parameter selects the page, and the items come back as MyAdResult inside a
     * PagedResponse.
     */
    @GET("ads/my-ads")
    Observable<PagedResponse<MyAdResult>> getMyAds(
            @Header("Authorization") String authToken,
            @Query("page") int pageNo);

    @GET("ads/my-ad/{adId}")
    Observable<MyAdInfo> getMyAd(
            @Header("Authorization") String authToken,
            @Path("adId") String adId);

    /**
     * The mobile number arrives as a bare String body, so the configured converter must be able to
     * produce a String.
     */
    @GET("ads/mobile-number/{adId}")
    Observable<String> getMobileNo(@Header("Authorization") String authToken,
                                   @Path("adId") String adId);

    /**
     * The ad id travels in an IdWrapper body instead of the path, and Response<Void> gives only
     * the status and headers.
     */
    @POST("ads/resubmit")
    Observable<Response<Void>> resubmitAd(@Header("Authorization") String authToken,
                                          @Body IdWrapper adId);

    @POST("ads/hide")
    Observable<Response<Void>> hideAd(@Header("Authorization") String authToken,
                                      @Body HideAdRequest request);

    /**
     * Favorites are read from the profile path rather than the ads path, and they arrive as
     * AdSearchResult items.
     */
    @GET("profile/favorites")
    Observable<ArrayList<AdSearchResult>> getMyFavoriteAds(
            @Header("Authorization") String authToken);
}
