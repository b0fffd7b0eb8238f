/*
 * Wraps the chat endpoints on one enum instance: the chat list, one conversation's messages,
 * sending a message and marking messages seen. Each method builds a ChatAPI proxy from the shared
 * DataRequest, adds the auth header, and passes the call, context and a callback to
 * ServiceHelper.processObervable.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.common.models.request.MarkMessagesSeenRequest;
import com.drateno.common.models.request.SendChatMessageRequest;
import com.drateno.common.models.response.MyChatMessagesResponse;
import com.drateno.common.models.response.MyChatsResponse;
import com.drateno.core.interfaces.ChatAPI;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.infra.netio.DataRequest;

import retrofit2.Response;

public enum ChatService {
    INSTANCE;

    private final DataRequest dataRequest = new DataRequest();

    public void getChats(Context context, ResultCallback<MyChatsResponse> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ChatAPI.class).getChats(ServiceHelper.getAuthHeader()),
                resultCallback
        );
    }

    /**
     * lastMessageId is passed through as a long without checks here.
     */
    public void getMyChat(Context context, String adId, String userId, long lastMessageId, ResultCallback<MyChatMessagesResponse> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ChatAPI.class).getMyChat(ServiceHelper.getAuthHeader(), adId, userId, lastMessageId),
                resultCallback
        );
    }

    /**
     * The caller gets the raw Response<Void> rather than a null result through
     * EmptyResponseCallback, so it can look at the status code and headers itself.
     */
    public void sendMessage(Context context, SendChatMessageRequest request, ResultCallback<Response<Void>> resultCallback) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ChatAPI.class).sendMessage(ServiceHelper.getAuthHeader(), request),
                resultCallback
        );
    }

    /**
     * Takes no callback and passes an empty lambda, so the caller hears nothing about the success
     * or failure of this call.
     */
    public void markMessagesSeen(Context context, MarkMessagesSeenRequest request) {
        ServiceHelper.processObervable(
                context,
                this.dataRequest.getRetrofit().create(ChatAPI.class).markMessagesSeen(ServiceHelper.getAuthHeader(), request),
                o -> {}
        );
    }
}
