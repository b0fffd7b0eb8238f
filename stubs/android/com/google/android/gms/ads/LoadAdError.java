/*
 * Has no cause or response info, unlike the SDK's.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' load error (not served here).
 */
public class LoadAdError {

    static final int ERROR_CODE_NO_FILL = 3;

    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final int code;

    private final String message;

    private final String domain;

    LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
