/*
 * Holds one error message string, read and replaced through getMessageText and setMessageText.
 */
package com.drateno.core.models.response;

public class ErrorResponseModel {
    private String message;

    public String getMessageText() {
        return this.message;
    }

    public void setMessageText(String lMessage) {
        this.message = lMessage;
    }
}
