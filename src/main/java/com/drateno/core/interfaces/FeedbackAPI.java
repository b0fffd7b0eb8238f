/*
 * Posts a FeedbackRequest with the user's token and returns only the HTTP response. It uses the
 * same message/messages path as SupportMessagesAPI.sendMessage, but with a different body type.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.request.FeedbackRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FeedbackAPI {
    @POST("message/messages")
    Observable<Response<Void>> postFeedback(
            @Header("Authorization") String authToken,
            @Body FeedbackRequest request);
}
