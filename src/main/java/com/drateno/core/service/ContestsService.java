/*
 * Offers the contest endpoints as methods on one enum instance: current, me, register, posted and
 * lastWinners. Each builds a ContestsAPI proxy from the shared DataRequest and passes the call,
 * context and callback to ServiceHelper.processObervable. All but lastWinners send the auth
 * header. me, register and posted hand back the raw Response<ContestantInfo>, so callers can check
 * the status themselves, while current yields a String and lastWinners a list of
 * ContestWinnerInfo.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.common.models.ContestantInfo;
import com.drateno.common.models.response.ContestWinnerInfo;
import com.drateno.core.interfaces.ContestsAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.DataRequest;

import java.util.List;

import retrofit2.Response;

public enum ContestsService {
    INSTANCE;

    private final DataRequest dataRequest = new DataRequest();

    /**
     * The current contest arrives as a plain String, and any parsing is left to the caller.
     */
    public void current(Context context, ResultCallback<String> contestCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ContestsAPI.class).current(ServiceHelper.getAuthHeader()),
                contestCallback
        );
    }

    public void me(Context context, ResultCallback<Response<ContestantInfo>> callback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ContestsAPI.class).me(ServiceHelper.getAuthHeader()),
                callback
        );
    }

    /**
     * base64Image is passed through unchanged; this class does not check it for null or empty.
     */
    public void register(Context context, String base64Image, ResultCallback<Response<ContestantInfo>> callback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ContestsAPI.class).register(ServiceHelper.getAuthHeader(), base64Image),
                callback
        );
    }

    public void posted(Context context, ResultCallback<Response<ContestantInfo>> callback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ContestsAPI.class).posted(ServiceHelper.getAuthHeader()),
                callback
        );
    }

    /**
     * This is the only call in this class sent without the auth header.
     */
    public void lastWinners(Context context, ResultCallback<List<ContestWinnerInfo>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ContestsAPI.class).lastWinners(),
                resultCallback
        );
    }
}
