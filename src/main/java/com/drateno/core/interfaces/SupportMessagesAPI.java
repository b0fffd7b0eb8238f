/*
 * Reads and sends support messages on the single path message/messages, with GET and POST telling
 * the two calls apart.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.request.SendMessageRequest;
import com.drateno.common.models.response.UserMessage;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SupportMessagesAPI {
    @GET("message/messages")
    Observable<ArrayList<UserMessage>> getMessages(
            @Header("Authorization") String authToken);

    /**
     * Sending returns Response<Void>. FeedbackAPI posts to this same path with a FeedbackRequest
     * body instead of a SendMessageRequest.
     */
    @POST("message/messages")
    Observable<Response<Void>> sendMessage(
            @Header("Authorization") String authToken,
            @Body SendMessageRequest request);
}
