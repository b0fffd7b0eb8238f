/*
 * Read-only record of one chat message: a numeric id, a type string, its text, the time it was
 * sent, and read and sentByMe flags. All are set once by the constructor, and
 * MyChatMessagesResponse holds a list of these records.
 */
package com.drateno.common.models.response;

import java.util.Date;

public class MyChatMessage {
    private final long id;
    private final String type;
    private final String message;
    private final Date sentOn;
    /**
     * read and sentByMe are independent primitive booleans, stored exactly as given.
     */
    private final boolean read;
    private final boolean sentByMe;

    public MyChatMessage(long id, String type, String message, Date sentOn, boolean read, boolean sentByMe) {
        this.id = id;
        this.type = type;
        this.message = message;
        this.sentOn = sentOn;
        this.read = read;
        this.sentByMe = sentByMe;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Date getSentOn() {
        return sentOn;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isSentByMe() {
        return sentByMe;
    }
}
