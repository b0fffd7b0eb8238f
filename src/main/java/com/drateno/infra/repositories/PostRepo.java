/*
 * Fetches ad search results: get builds the PostAPI Retrofit service from the shared DataRequest
 * and calls getPostAds with the current app language and the first request.
 */
package com.drateno.infra.repositories;

import com.drateno.app.language.LocaleManager;
import com.drateno.common.models.request.AdSearchRequest;
import com.drateno.common.models.response.AdSearchResponse;
import com.drateno.core.interfaces.PostAPI;
import com.drateno.infra.netio.DataRequest;

import io.reactivex.Observable;

import java.util.List;

public class PostRepo implements Repository<AdSearchResponse, AdSearchRequest> {


    private DataRequest dataRequest;

    public PostRepo(DataRequest dataRequest){
        this.dataRequest = dataRequest;
    }

    @Override
    public Observable<AdSearchResponse> get(AdSearchRequest... params) {
        // Only params[0] is sent, so callers must pass at least one request; a call with no
        // arguments throws ArrayIndexOutOfBoundsException.
        return dataRequest.getRetrofit().create(PostAPI.class).getPostAds(LocaleManager.INSTANCE.getLanguage(), params[0]);
    }

    @Override
    public Observable<List<AdSearchResponse>> getList(AdSearchRequest... params) {
        return null;
    }
}
