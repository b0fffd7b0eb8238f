/*
 * Fetches the list of promotional videos for the language given as a path segment, without sending
 * an Authorization header.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.response.PromoVideoInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HomeAPI {

    // Promo-videos
    @GET("promo-videos/{app_lang}")
    Observable<List<PromoVideoInfo>> promoVideos(@Path("app_lang") String app_lang);
}
