/*
 * Read-only summary of one chat: an ad's id, title and image, a user's id, name and image, two
 * message counts and the time of the last message. All of these are set once by the constructor.
 */
package com.drateno.common.models.response;

import java.util.Date;

public class MyChat {
    private final String adId;
    private final String adTitle;
    private final String adImage;
    private final String userId;
    private final String userName;
    private final String userImage;
    /**
     * countAll and countUnread are independent ints. Nothing here keeps countUnread at or below
     * countAll, so the constructor stores whatever pair it receives.
     */
    private final int countAll;
    private final int countUnread;
    /**
     * This java.util.Date is returned as the same object it was given, so changing it from outside
     * also changes this summary.
     */
    private final Date lastMessageTime;

    public MyChat(String adId, String adTitle, String adImage, String userId, String userName, String userImage, int countAll, int countUnread, Date lastMessageTime) {
        this.adId = adId;
        this.adTitle = adTitle;
        this.adImage = adImage;
        this.userId = userId;
        this.userName = userName;
        this.userImage = userImage;
        this.countAll = countAll;
        this.countUnread = countUnread;
        this.lastMessageTime = lastMessageTime;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public int getCountAll() {
        return countAll;
    }

    public int getCountUnread() {
        return countUnread;
    }

    public Date getLastMessageTime() {
        return lastMessageTime;
    }
}
