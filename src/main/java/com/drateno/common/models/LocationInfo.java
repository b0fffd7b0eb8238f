/*
 * Describes one location with an id, name, district, pin, state and optional latitude and
 * longitude, all final and set in the constructor.
 */
package com.drateno.common.models;

public class LocationInfo {

	private final String id;
	private final String name;
	private final String district;
	/**
	 * Stored as an int, so the pin cannot be null and any leading zero is not kept.
	 */
	private final int pin;
	private final String state;
	/**
	 * Boxed Doubles, so either coordinate may be null when unknown.
	 */
	private final Double geocodeLat;
	private final Double geocodeLon;

	public LocationInfo(final String id, final String name, final String district, final int pin, // NOSONAR
			final String state, final Double geocodeLat, final Double geocodeLon) {
		this.id = id;
		this.name = name;
		this.district = district;
		this.pin = pin;
		this.state = state;
		this.geocodeLat = geocodeLat;
		this.geocodeLon = geocodeLon;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getDistrict() {
		return this.district;
	}

	public int getPin() {
		return this.pin;
	}

	public String getState() {
		return this.state;
	}

	public Double getGeocodeLat() {
		return this.geocodeLat;
	}

	public Double getGeocodeLon() {
		return this.geocodeLon;
	}

}
