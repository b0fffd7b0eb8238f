/*
 * Immutable and without getters; its fields are written out by name, as lat and lon.
 */
package com.drateno.common.models;

/**
 * A point by latitude and longitude. Boxed, as the callers hold them.
 */
public class GeoLocation {

	private final Double lat;
	private final Double lon;

	public GeoLocation(final Double lat, final Double lon) {
		this.lat = lat;
		this.lon = lon;
	}

}
