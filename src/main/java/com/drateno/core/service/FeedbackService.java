/*
 * Posts a FeedbackRequest through FeedbackAPI with the auth header on one enum instance. Because
 * the call gives no value back, the caller's ResultCallback<Void> is wrapped in
 * EmptyResponseCallback and receives null as its result.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.common.models.request.FeedbackRequest;
import com.drateno.core.interfaces.FeedbackAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.DataRequest;

public enum FeedbackService {
    INSTANCE;

    private final DataRequest dataRequest = new DataRequest();

    public void postFeedback(Context context, FeedbackRequest feedbackRequest, ResultCallback<Void> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(FeedbackAPI.class).postFeedback(ServiceHelper.getAuthHeader(), feedbackRequest),
                new EmptyResponseCallback(resultCallback)
        );
    }
}
