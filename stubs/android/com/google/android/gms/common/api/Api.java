package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base's API key type: the client talks to the Play services app on a
 * device, which can't be had here. It only names an API added to a GoogleApiClient.
 */
public final class Api {
}
