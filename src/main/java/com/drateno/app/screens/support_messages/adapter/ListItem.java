/*
 * Base for list entries that each report one of two view types, 0 or 1.
 */
package com.drateno.app.screens.support_messages.adapter;

public abstract class ListItem {
    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_REPLY_MESSAGE = 1;

    abstract public int getType();
}
