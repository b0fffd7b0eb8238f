/*
 * Declares chat endpoints for listing all conversations, fetching one conversation, sending a
 * message and marking messages as seen. Every call sends the Authorization header. Sending and
 * marking seen return only the HTTP response, so the status code is the only sign of success.
 */
package com.drateno.core.interfaces;

import com.drateno.common.models.request.MarkMessagesSeenRequest;
import com.drateno.common.models.request.SendChatMessageRequest;
import com.drateno.common.models.response.MyChatMessagesResponse;
import com.drateno.common.models.response.MyChatsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChatAPI {
    /**
     * A conversation is identified by both adId and userId. Because lastMessageId is a primitive
     * long, it can never be null and is always sent as a query value.
     */
    @GET("chat/my-chat")
    Observable<MyChatMessagesResponse> getMyChat(
            @Header("Authorization") String authToken,
            @Query("adId") String adId,
            @Query("userId") String userId,
            @Query("lastMessageId") long lastMessageId);

    @GET("chat/all-chats")
    Observable<MyChatsResponse> getChats(@Header("Authorization") String authToken);

    @POST("chat/send-message")
    Observable<Response<Void>> sendMessage(
            @Header("Authorization") String authToken,
            @Body SendChatMessageRequest request);

    /**
     * Returns Response<Void>, so the caller must check the status code to know whether the
     * messages were marked.
     */
    @POST("chat/mark-seen")
    Observable<Response<Void>> markMessagesSeen(
            @Header("Authorization") String authToken,
            @Body MarkMessagesSeenRequest request
    );
}
