/*
 * Snapshot of one contestant entry: user id, name and mobile, an image URL, three engagement
 * counts, and creation and posting times. All are final and set in the constructor.
 */
package com.drateno.common.models;

import java.util.Date;

public class ContestantInfo {

	private final String userId;
	private final String userName;
	/**
	 * Boxed Long, so a missing mobile number can be null, unlike the int counters below.
	 */
	private final Long userMobile;
	private final String imageUrl;
	/**
	 * Primitive ints, so counts are never null and are stored exactly as the caller passes them.
	 */
	private final int reactions;
	private final int shares;
	private final int comments;
	/**
	 * java.util.Date is mutable and kept by reference, so changes made through a getter's result
	 * alter this object's value.
	 */
	private final Date createdOn;
	private final Date postedOn;

	public ContestantInfo(final String userId, final String userName, final Long userMobile, final String imageUrl, // NOSONAR
			final int reactions, final int shares, final int comments, final Date createdOn, final Date postedOn) {
		this.userId = userId;
		this.userName = userName;
		this.userMobile = userMobile;
		this.imageUrl = imageUrl;
		this.reactions = reactions;
		this.shares = shares;
		this.comments = comments;
		this.createdOn = createdOn;
		this.postedOn = postedOn;
	}

	public String getUserId() {
		return this.userId;
	}

	public String getUserName() {
		return this.userName;
	}

	public Long getUserMobile() {
		return this.userMobile;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public int getReactions() {
		return this.reactions;
	}

	public int getShares() {
		return this.shares;
	}

	public int getComments() {
		return this.comments;
	}

	public Date getCreatedOn() {
		return this.createdOn;
	}

	public Date getPostedOn() {
		return this.postedOn;
	}

}
