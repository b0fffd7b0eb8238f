/*
 * Combines a DiscussionInfo with the poster's name and time, two flags and a full list of
 * DiscussionCommentInfo into one mutable object. The constructor copies id, message, category,
 * photo and likes out of the DiscussionInfo. Later setters here therefore never touch that source
 * object, which is immutable anyway.
 */
package com.drateno.common.models.discussions;

import java.util.Date;
import java.util.List;

public class DiscussionDetails {

    private String id;
    private String message;
    private String category;
    private String photo;
    private int likes;
    private String postedBy;
    private Date postedOn;
    private boolean mine;
    private boolean liked;
    /**
     * Holds the comment objects themselves. The int comment count kept by DiscussionInfo is not
     * copied across, so the size of this list is the only count this class carries.
     */
    private List<DiscussionCommentInfo> comments;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setComments(List<DiscussionCommentInfo> comments) {
        this.comments = comments;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPostedBy(String postedBy) {
        this.postedBy = postedBy;
    }

    public void setPostedOn(Date postedOn) {
        this.postedOn = postedOn;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getCategory() {
        return category;
    }

    public String getPhoto() {
        return photo;
    }

    public int getLikes() {
        return likes;
    }

    public String getPostedBy() {
        return postedBy;
    }

    public Date getPostedOn() {
        return postedOn;
    }

    public boolean isMine() {
        return mine;
    }

    public boolean isLiked() {
        return liked;
    }

    public List<DiscussionCommentInfo> getComments() {
        return comments;
    }

    /**
     * The constructor reads five getters on discussion, so passing null throws
     * NullPointerException at the first assignment, before any field is set. The comments list
     * reference is stored exactly as given.
     */
    public DiscussionDetails(DiscussionInfo discussion, String postedBy, Date postedOn, boolean mine, boolean liked, List<DiscussionCommentInfo> comments) {
        this.id = discussion.getId();
        this.message = discussion.getMessage();
        this.category = discussion.getCategory();
        this.photo = discussion.getPhoto();
        this.likes = discussion.getLikes();
        this.postedBy = postedBy;
        this.postedOn = postedOn;
        this.mine = mine;
        this.liked = liked;
        this.comments = comments;
    }
}
