/*
 * Holds one piece of user feedback: its kind, its text, a callback flag, a phone number and the
 * app version. It is built either empty and then filled by setters, or all at once through the
 * full constructor.
 */
package com.drateno.common.models.request;

public class FeedbackRequest {

    private Type type;
    private String message;
    private boolean callback;
    /**
     * Boxed Long, so this value may be null when no number is given. callback, by contrast, is a
     * primitive that falls back to false.
     */
    private Long mobile;
    private String appVersion;

    public FeedbackRequest() {
    }

    public FeedbackRequest(Type type, String message, boolean callback, Long mobile, String appVersion) {
        this.type = type;
        this.message = message;
        this.callback = callback;
        this.mobile = mobile;
        this.appVersion = appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(Long mobile) {
        this.mobile = mobile;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public boolean isCallback() {
        return callback;
    }

    public Long getMobile() {
        return mobile;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The constant names are mixed case, so Enum.valueOf accepts only the exact spellings
     * "Suggestion" or "Complaint".
     */
    public enum Type {
        Suggestion,
        Complaint
    }
}
