/*
 * Bundles a chat's message list with details of a user and of an ad: ids, names, photos, blocked
 * and removed flags, a share number and a myAd flag. Every field is final and set once by the
 * constructor.
 */
package com.drateno.common.models.response;

import java.util.List;

public class MyChatMessagesResponse {
    private final String userId;
    private final String userName;
    private final String userPhoto;
    private final boolean userBlocked;
    private final String adId;
    private final String adTitle;
    private final String adPhoto;
    private final boolean adRemoved;
    /**
     * Boxed Long, so it can be null, unlike the primitive booleans beside it. Callers that unbox
     * it must check for null first.
     */
    private final Long shareNumber;
    /**
     * The MyChatMessage list is stored and returned as the same reference, so adding to it after
     * construction changes this response.
     */
    private final List<MyChatMessage> messages;
    private final boolean myAd;

    /**
     * The three booleans sit in the fourth, eighth and last positions. Java matches arguments by
     * position only, so a call that swaps any two of them still compiles.
     */
    public MyChatMessagesResponse(String userId, String userName, String userPhoto, boolean userBlocked, String adId, String adTitle, String adPhoto, boolean adRemoved, Long shareNumber, List<MyChatMessage> messages, boolean myAd) {
        this.userId = userId;
        this.userName = userName;
        this.userPhoto = userPhoto;
        this.userBlocked = userBlocked;
        this.adId = adId;
        this.adTitle = adTitle;
        this.adPhoto = adPhoto;
        this.adRemoved = adRemoved;
        this.shareNumber = shareNumber;
        this.messages = messages;
        this.myAd = myAd;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public boolean isUserBlocked() {
        return userBlocked;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdPhoto() {
        return adPhoto;
    }

    public boolean isAdRemoved() {
        return adRemoved;
    }

    public Long getShareNumber() {
        return shareNumber;
    }

    public List<MyChatMessage> getMessages() {
        return messages;
    }

    public boolean isMyAd() {
        return myAd;
    }
}
