/*
 * Loads a list of PromoVideoInfo through HomeAPI on one enum instance, sending only the language
 * LocaleManager reports at call time and no auth header, then passes the call and callback to
 * ServiceHelper.processObervable.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.app.language.LocaleManager;
import com.drateno.common.models.response.PromoVideoInfo;
import com.drateno.core.interfaces.HomeAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.DataRequest;

import java.util.List;

public enum HomeService {
    INSTANCE;

    private final DataRequest dataRequest = new DataRequest();

    public void promoVideos(Context context, ResultCallback<List<PromoVideoInfo>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(HomeAPI.class).promoVideos(LocaleManager.INSTANCE.getLanguage()),
                resultCallback
        );
    }
}
