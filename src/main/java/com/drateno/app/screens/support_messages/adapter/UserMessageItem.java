/*
 * List entry wrapping one UserMessage, held by reference; getType reports TYPE_REPLY_MESSAGE (1)
 * so it can get a different row layout than HeaderItem.
 */
package com.drateno.app.screens.support_messages.adapter;

import com.drateno.common.models.response.UserMessage;

public class UserMessageItem extends ListItem{
    private UserMessage UserMessage;

    public UserMessageItem(UserMessage UserMessage) {
        this.UserMessage = UserMessage;
    }

    public UserMessage getUserMessage() {
        return UserMessage;
    }

    @Override
    public int getType() {
        return TYPE_REPLY_MESSAGE;
    }
}
