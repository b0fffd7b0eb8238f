/*
 * Keywords are dropped and every request is empty.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' request (not served here); with no ad service, its keywords
 * choose nothing.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
