/*
 * Represents one message with an id, a type, text and a send time, plus a list of replies that are
 * themselves UserMessage objects, so messages can nest into a tree.
 */
package com.drateno.common.models.response;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class UserMessage {
	
	private final Long id;
	private final String type;
	private final String message;
	private final Timestamp sentOn;
	/**
	 * Starts empty and is never set by the constructor; callers add replies through getReplies(),
	 * which returns this same live list.
	 */
	private final List<UserMessage> replies = new ArrayList<>();
	
	public UserMessage(Long id, String type, String message, Timestamp sentOn) {
		super();
		this.id = id;
		this.type = type;
		this.message = message;
		this.sentOn = sentOn;
	}

	public Long getId() {
		return this.id;
	}
	
	public String getType() {
		return this.type;
	}
	
	public String getMessage() {
		return this.message;
	}

	public Timestamp getSentOn() {
		return this.sentOn;
	}
	
	public List<UserMessage> getReplies() {
		return this.replies;
	}
}
