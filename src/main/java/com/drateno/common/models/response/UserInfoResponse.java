/*
 * Bundles a user's profile, their location info, their geographic position, their favorites and
 * their unread message count into one read-only response object. Every value is set once in the
 * constructor and only read back through getters.
 */
package com.drateno.common.models.response;

import com.drateno.common.models.GeoLocation;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.UserInfo;

import java.util.Set;

public class UserInfoResponse {
	private final UserInfo user;
	private final LocationInfo location;
	private final GeoLocation geoLocation;
	/**
	 * Favorites are plain strings in a Set, so each entry appears at most once.
	 */
	private final Set<String> favorites;
	/**
	 * Fixed at construction, so a newer unread total needs a new response object.
	 */
	private final int unreadMessagesCount;
	
	public UserInfoResponse(UserInfo user, LocationInfo location, GeoLocation geoLocation, Set<String> favorites, int unreadMessagesCount) {
		this.user = user;
		this.location = location;
		this.geoLocation = geoLocation;
		this.favorites = favorites;
		this.unreadMessagesCount = unreadMessagesCount;
	}
	
	public UserInfo getUser() {
		return user;
	}
	
	public LocationInfo getLocation() {
		return location;
	}
	
	public GeoLocation getGeoLocation() {
		return geoLocation;
	}
	
	public Set<String> getFavorites() {
		return favorites;
	}
	
	public int getUnreadMessagesCount() {
		return unreadMessagesCount;
	}
}
