/*
 * Enum singleton for ad search. Both calls send the current UI language, send no auth header, and
 * pass results straight through ServiceHelper.processObervable to the caller.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.app.language.LocaleManager;
import com.drateno.common.models.request.AdSearchRequest;
import com.drateno.common.models.response.AdSearchResponse;
import com.drateno.common.models.response.LatestCategoryAds;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.interfaces.SearchAPI;
import com.drateno.infra.netio.DataRequest;

import java.util.List;

public enum SearchService {
    INSTANCE;

    private final DataRequest dataRequest = new DataRequest();

    /**
     * request is forwarded unchanged as the search body.
     */
    public void search(Context context, AdSearchRequest request, ResultCallback<AdSearchResponse> result) {
        SearchAPI adAPI = dataRequest.getRetrofit().create(SearchAPI.class);
        ServiceHelper.processObervable(context, adAPI.search(LocaleManager.INSTANCE.getLanguage(), request), result);
    }

    /**
     * Fetches the latest ads grouped by category, for example to fill a home screen.
     */
    public void topCategoriesAds(Context context, ResultCallback<List<LatestCategoryAds>> callback) {
        SearchAPI adAPI = dataRequest.getRetrofit().create(SearchAPI.class);
        ServiceHelper.processObervable(context, adAPI.topCategoriesAds(LocaleManager.INSTANCE.getLanguage()), callback);
    }

}
