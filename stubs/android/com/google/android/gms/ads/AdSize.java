/*
 * BANNER carries no dimensions, unlike the SDK's 320x50.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' banner size (not served here); the stand-in AdView shows nothing.
 */
public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
