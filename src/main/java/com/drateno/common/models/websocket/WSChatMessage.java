/*
 * Websocket payload for one chat message about an ad. It carries the ad's id and title, the text,
 * the sender and receiver ids and names, the send time and an unread-message count, all fixed at
 * construction and only read back through getters.
 */
package com.drateno.common.models.websocket;

import java.util.Date;

public class WSChatMessage {
	
	private final long id;
	private final String adId;
	private final String adTitle;
	private final String message;
	private final String senderId;
	private final String senderName;
	private final String receiverId;
	private final String receiverName;
	private final Date sentOn;
	/**
	 * Unread total sent inside the same payload, so one push delivers both the new message and the
	 * updated count.
	 */
	private final int unreadMessagesCount;
	
	/**
	 * The adtitle parameter fills the adTitle field; every argument is stored as passed, with no
	 * null checks.
	 */
	public WSChatMessage(long id, String adId, String adtitle, String message, String senderId, String senderName,
			String receiverId, String receiverName, Date sentOn, int unreadMessagesCount) {
		super();
		this.id = id;
		this.adId = adId;
		this.adTitle = adtitle;
		this.message = message;
		this.senderId = senderId;
		this.senderName = senderName;
		this.receiverId = receiverId;
		this.receiverName = receiverName;
		this.sentOn = sentOn;
		this.unreadMessagesCount = unreadMessagesCount;
	}

	/**
	 * A primitive long, so unlike the Long id in UserMessage this id can never be null.
	 */
	public long getId() {
		return this.id;
	}
	
	public String getAdId() {
		return adId;
	}
	
	public String getAdTitle() {
		return adTitle;
	}

	public String getMessage() {
		return message;
	}

	public String getSenderId() {
		return senderId;
	}
	
	public String getSenderName() {
		return senderName;
	}

	public String getReceiverId() {
		return receiverId;
	}
	
	public String getReceiverName() {
		return receiverName;
	}

	public Date getSentOn() {
		return sentOn;
	}
	
	public int getUnreadMessagesCount() {
		return unreadMessagesCount;
	}
}
