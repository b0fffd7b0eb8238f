/*
 * A request body built through setters, with no getters. Its fields are written out by name as
 * message, category and photo, and any field left unset stays null.
 */
package com.drateno.common.models.discussions;

/**
 * A new discussion in a category. photo is a base64 data URL, or null for none.
 */
public class CreateDiscussionRequest {

    private String message;
    private String category;
    private String photo;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
