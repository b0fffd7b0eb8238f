/*
 * List entry that holds a message's time and text as plain strings, fixed at construction; getType
 * reports TYPE_MESSAGE (0) so a list can pick its row layout by type.
 */
package com.drateno.app.screens.support_messages.adapter;

public class HeaderItem extends ListItem{
    private String messageTime;
    private String messageText;

    public HeaderItem(String messageTime, String messageText) {
        this.messageTime = messageTime;
        this.messageText = messageText;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public String getMessageText() {
        return messageText;
    }

    @Override
    public int getType() {
        return TYPE_MESSAGE;
    }
}
