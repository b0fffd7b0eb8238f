/*
 * Enum singleton for the user's support messages: it fetches the message list and sends a new
 * message. Both calls attach the auth header and go through ServiceHelper.processObervable.
 */
package com.drateno.core.service;

import android.content.Context;

import com.drateno.common.models.request.SendMessageRequest;
import com.drateno.common.models.response.UserMessage;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.interfaces.SupportMessagesAPI;
import com.drateno.infra.netio.DataRequest;

import java.util.ArrayList;

public enum SupportMessagesService {
    INSTANCE;
    private final DataRequest dataRequest = new DataRequest();

    /**
     * The list goes to the callback as the server returns it.
     */
    public void getSupportMessages(Context context, ResultCallback<ArrayList<UserMessage>> result) {
        SupportMessagesAPI supportMessagesAPI = dataRequest.getRetrofit().create(SupportMessagesAPI.class);
        ServiceHelper.processObervable(context,
                supportMessagesAPI.getMessages(ServiceHelper.getAuthHeader()), result);
    }


    public void sendMessage(Context context, SendMessageRequest request, ResultCallback<Void> result) {
        SupportMessagesAPI supportMessagesAPI = dataRequest.getRetrofit().create(SupportMessagesAPI.class);
        // The request is forwarded unchanged, and the caller's ResultCallback<Void> is passed
        // wrapped in EmptyResponseCallback.
        ServiceHelper.processObervable(context,
                supportMessagesAPI.sendMessage(ServiceHelper.getAuthHeader(), request), new EmptyResponseCallback(result));
    }
}
