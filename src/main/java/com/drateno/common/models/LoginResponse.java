/*
 * Result of a login: whether the user is registered, a token string and the UserType. It is
 * Serializable, with serialVersionUID 1, which stays valid only while the field layout stays
 * compatible.
 */
package com.drateno.common.models;

import com.drateno.common.UserType;

import java.io.Serializable;

public class LoginResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private final boolean registered;
	private final String token;
	private final UserType type;

	public LoginResponse(final boolean registered, final String token, final UserType type) {
		this.registered = registered;
		this.token = token;
		this.type = type;
	}

	public boolean isRegistered() {
		return this.registered;
	}

	public String getToken() {
		return this.token;
	}

	public UserType getType() {
		return this.type;
	}

}
