/*
 * Holds one quiz winner: an id, name, photo, location text, an optional mobile number and a
 * finishing position.
 */
package com.drateno.common.models;

public class QuizWinnerInfo {

	private final String id;
	private final String name;
	private final String photo;
	private final String location;
	/**
	 * Boxed Long, so it may be null.
	 */
	private final Long mobile;
	/**
	 * A plain int with no range check, so the position is whatever the caller supplies.
	 */
	private final int position;

	public QuizWinnerInfo(final String id, final String name, final String photo, final String location, // NOSONAR
			final Long mobile, final int position) {
		this.id = id;
		this.name = name;
		this.photo = photo;
		this.location = location;
		this.mobile = mobile;
		this.position = position;
	}

	public String getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getPhoto() {
		return this.photo;
	}

	public String getLocation() {
		return this.location;
	}

	public Long getMobile() {
		return this.mobile;
	}

	public int getPosition() {
		return this.position;
	}

}
