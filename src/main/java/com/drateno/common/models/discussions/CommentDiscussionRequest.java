/*
 * A request body built through setters and written out as comment and photo. It has no getters.
 */
package com.drateno.common.models.discussions;

/**
 * A comment on a discussion. photo is a base64 data URL, or null for none.
 */
public class CommentDiscussionRequest {

    private String comment;
    private String photo;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
