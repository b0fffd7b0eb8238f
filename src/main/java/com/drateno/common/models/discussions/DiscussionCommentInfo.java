/*
 * Holds one comment on a discussion as a mutable value object. The full constructor fills every
 * field at once, and each field also has its own getter and setter, so any part can still be
 * changed after creation. A list of these objects is what DiscussionDetails carries and returns
 * from getComments.
 */
package com.drateno.common.models.discussions;

import java.util.Date;

public class DiscussionCommentInfo {

    private String id;
    private String discussionId;
    private String comment;
    private String photo;
    /**
     * Primitive int, so it is zero by default and can never be null, unlike the String and Date
     * fields around it.
     */
    private int likes;
    private String commentedBy;
    /**
     * The Date is stored and returned as the same object, so a caller that mutates it also changes
     * this comment.
     */
    private Date commentedOn;
    /**
     * mine and liked are independent flags. The constructor takes them last and in that order, so
     * a call that swaps the two booleans still compiles and quietly stores them the wrong way
     * round.
     */
    private boolean mine;
    private boolean liked;

    public DiscussionCommentInfo(String id, String discussionId, String comment, String photo, int likes, String commentedBy, Date commentedOn, boolean mine, boolean liked) {
        this.id = id;
        this.discussionId = discussionId;
        this.comment = comment;
        this.photo = photo;
        this.likes = likes;
        this.commentedBy = commentedBy;
        this.commentedOn = commentedOn;
        this.mine = mine;
        this.liked = liked;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentedBy(String commentedBy) {
        this.commentedBy = commentedBy;
    }

    public void setCommentedOn(Date commentedOn) {
        this.commentedOn = commentedOn;
    }

    public void setDiscussionId(String discussionId) {
        this.discussionId = discussionId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getId() {
        return id;
    }

    public String getDiscussionId() {
        return discussionId;
    }

    public String getComment() {
        return comment;
    }

    public String getPhoto() {
        return photo;
    }

    public int getLikes() {
        return likes;
    }

    public String getCommentedBy() {
        return commentedBy;
    }

    public Date getCommentedOn() {
        return commentedOn;
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isLiked() {
        return liked;
    }
}
