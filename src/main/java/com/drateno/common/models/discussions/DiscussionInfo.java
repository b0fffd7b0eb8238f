/*
 * Immutable summary of one discussion: all six fields are final, are set once by the constructor,
 * and are exposed only through getters.
 */
package com.drateno.common.models.discussions;

public class DiscussionInfo {

    private final String id;
    private final String message;
    private final String category;
    private final String photo;
    private final int likes;
    /**
     * A count of comments held as an int, not the comment objects themselves. DiscussionDetails
     * carries the actual list instead and does not copy this number.
     */
    private final int comments;

    public DiscussionInfo(String id, String message, String category, String photo, int likes, int comments) {
        this.id = id;
        this.message = message;
        this.category = category;
        this.photo = photo;
        this.likes = likes;
        this.comments = comments;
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

    public int getComments() {
        return comments;
    }
}
