/*
 * Exposes ad calls (hide, resubmit, post, own ads, favorites, single ads, mobile number, trending,
 * latest, public info, a user's ads) and ad-video calls (upload URL, upload, delete) as methods on
 * one enum singleton. Each method creates a Retrofit proxy for AdsAPI or VideosAPI from the shared
 * DataRequest and passes headers and arguments to one endpoint. It then hands the call, the
 * context and a callback to ServiceHelper.processObervable. Calls that give the caller no value
 * wrap its ResultCallback<Void> in EmptyResponseCallback, which turns the Response into a null
 * result.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.app.language.LocaleManager;
import com.drateno.common.models.IdWrapper;
import com.drateno.common.models.request.HideAdRequest;
import com.drateno.common.models.request.PostAdRequest;
import com.drateno.common.models.response.AdSearchResponse;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.common.models.response.MyAdInfo;
import com.drateno.common.models.response.MyAdResult;
import com.drateno.common.models.response.PagedResponse;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.core.interfaces.AdsAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.interfaces.VideosAPI;
import com.drateno.infra.netio.DataRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * INSTANCE is the enum's only value, so every caller shares one DataRequest.
 */
public enum AdsService {
    INSTANCE;

    /**
     * Built once with the enum. Each method asks it for its Retrofit object and creates a fresh
     * API proxy from it on every call.
     */
    private final DataRequest dataRequest = new DataRequest();

    /**
     * adId and reason travel together in a HideAdRequest. The caller's onResult receives null
     * because EmptyResponseCallback drops the Response.
     */
    public void hideAd(Context context, String adId, String reason, ResultCallback<Void> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).hideAd(ServiceHelper.getAuthHeader(), new HideAdRequest(adId, reason)),
                new EmptyResponseCallback(resultCallback)
        );
    }

    /**
     * The ad id is sent wrapped in an IdWrapper rather than as a bare string.
     */
    public void resubmitAd(Context context, String adId, ResultCallback<Void> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).resubmitAd(ServiceHelper.getAuthHeader(), new IdWrapper(adId)),
                new EmptyResponseCallback(resultCallback)
        );
    }

    /**
     * This is one of only three calls here, with generateVideoUploadUrl and uploadVideo, that add
     * the app-signature header from ServiceHelper.getAppSignHeader(context) next to the auth
     * header.
     */
    public void postAd(Context context, PostAdRequest postAdRequest, ResultCallback<MyAdInfo> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).postAd(ServiceHelper.getAuthHeader(), ServiceHelper.getAppSignHeader(context), postAdRequest),
                resultCallback
        );
    }

    /**
     * page is forwarded as given, with no range check here.
     */
    public void getMyAds(Context context, int page, ResultCallback<PagedResponse<MyAdResult>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getMyAds(ServiceHelper.getAuthHeader(), page),
                resultCallback
        );
    }

    public void getMyFavoriteAds(Context context, ResultCallback<ArrayList<AdSearchResult>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getMyFavoriteAds(ServiceHelper.getAuthHeader()),
                resultCallback
        );
    }

    public void getMyAd(Context context, String adId, ResultCallback<MyAdInfo> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getMyAd(ServiceHelper.getAuthHeader(), adId),
                resultCallback
        );
    }

    public void getMobileNo(Context context, String adId, ResultCallback<String> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getMobileNo(ServiceHelper.getAuthHeader(), adId),
                resultCallback
        );
    }

    /**
     * Sends no auth header, only the language LocaleManager reports at call time, so the results
     * follow whatever language is active when the call is made. getLatestAds and getPublicAdInfo
     * do the same.
     */
    public void getTrendingAds(Context context, ResultCallback<List<PublicAdInfo>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getTrendingAds(LocaleManager.INSTANCE.getLanguage()),
                resultCallback
        );
    }

    public void getLatestAds(Context context, ResultCallback<List<PublicAdInfo>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getLatestAds(LocaleManager.INSTANCE.getLanguage()),
                resultCallback
        );
    }

    /**
     * The String result arrives as the API returns it. uploadVideo later takes the same adId
     * plus the body.
     */
    public void generateVideoUploadUrl(Context context, String adId, ResultCallback<String> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(VideosAPI.class).generateAdVideoUploadUrl(ServiceHelper.getAuthHeader(), ServiceHelper.getAppSignHeader(context), adId),
                resultCallback
        );
    }

    /**
     * body must already be built by the caller; this method adds only the auth and app-signature
     * headers and the ad id.
     */
    public void uploadVideo(Context context, String adId, RequestBody body, ResultCallback<Void> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(VideosAPI.class).uploadAdVideo(ServiceHelper.getAuthHeader(), ServiceHelper.getAppSignHeader(context), adId, body),
                new EmptyResponseCallback(resultCallback)
        );
    }

    /**
     * Sends the auth header only, without the app-signature header that the two upload calls add.
     */
    public void deleteVideo(Context context, String adId, ResultCallback<Void> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(VideosAPI.class).deleteAdVideo(ServiceHelper.getAuthHeader(),  adId),
                new EmptyResponseCallback(resultCallback)
        );
    }

    public void getPublicAdInfo(Context context, String id, ResultCallback<PublicAdInfo> callback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getPublicAdInfo(id, LocaleManager.INSTANCE.getLanguage()),
                callback
        );
    }

    /**
     * Unlike the other calls that send the language, this one also sends the auth header.
     */
    public void getUserAds(Context context, String adId, ResultCallback<AdSearchResponse> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(AdsAPI.class).getUserAds(ServiceHelper.getAuthHeader(), LocaleManager.INSTANCE.getLanguage(), adId),
                resultCallback
        );
    }
}
