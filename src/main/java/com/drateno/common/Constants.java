/*
 * Holds shared string constants: language codes, HTTP header names, authentication error codes,
 * request parameter names and ad status values. It also holds one fixed set of statuses,
 * myAdsStatuses.
 */
package com.drateno.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class Constants {

	/**
	 * With the constructor private, no instance can be created and no outside class can extend it.
	 */
	private Constants() {
		// prevents instantiation
	}

	/**
	 * Four language codes in a fixed sequence; their index order is the only ordering stored.
	 */
	public static final String[] languageOrders = { "en", "hi", "pa", "gu" };

	// http headers
	public static final String HEADER_APP_VERSION = "X-app-version";
	public static final String HEADER_REQUEST_ID = "X-request-id";
	public static final String HEADER_HOST_NAME = "X-tb-host";

	// auth authentication
	public static final String AUTH_INVALID_TOKEN = "invalid-token";
	public static final String AUTH_USER_BLOCKED = "user-blocked";

	public static final class Params {
		public static final String USER_ID = "user-id";
		public static final String USER_NAME = "user-name";
		public static final String DISCUSSION_ID = "discussion-id";
		public static final String AD_ID = "ad-id";
	}

	public static class AdStatus {
		public static final String STATUS_DRAFT = "draft";
		public static final String STATUS_SUBMITTED = "submitted";
		public static final String STATUS_HIDDEN = "hidden";
		public static final String STATUS_REJECTED = "rejected";
		public static final String STATUS_SUSPECTED = "suspected";
		public static final String STATUS_LIVE = "live";

		/**
		 * Holds every status above except suspected, so a suspected ad's status is not in this
		 * set.
		 */
		public static final Set<String> myAdsStatuses;
		static {
			// Wrapped as unmodifiable, so any add or remove call throws
			// UnsupportedOperationException; the HashSet underneath gives no iteration order.
			myAdsStatuses = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
					new String[] { STATUS_DRAFT, STATUS_SUBMITTED, STATUS_HIDDEN, STATUS_REJECTED, STATUS_LIVE })));
		}
	}

}
