/*
 * Profile of one user: an id, a UserType, an optional mobile, an email, name, picture, language,
 * refCode and an admin flag. It is Serializable with a fixed serialVersionUID, and every field is
 * final and set once.
 */
package com.drateno.common.models;

import com.drateno.common.UserType;

import java.io.Serializable;

public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;
	/**
	 * Type and id are stored separately; nothing here checks that the id starts with the type's
	 * code.
	 */
	private final UserType type;
	private final Long mobile;
	private final String email;
	private final String name;
	private final String picture;
	/**
	 * A free string; Constants.languageOrders lists en, hi, pa and gu, but nothing here checks the
	 * value against it.
	 */
	private final String language;
	private final String refCode;
	/**
	 * Primitive, so it is never null, unlike the boxed mobile.
	 */
	private final boolean admin;

	public UserInfo(final String id, final UserType type, final Long mobile, final String email, // NOSONAR
			final String name, final String picture, final String language, final String refCode, // NOSONAR
			final boolean admin) { // NOSONAR
		this.id = id;
		this.type = type;
		this.mobile = mobile;
		this.email = email;
		this.name = name;
		this.picture = picture;
		this.language = language;
		this.refCode = refCode;
		this.admin = admin;
	}

	public String getId() {
		return this.id;
	}

	public UserType getType() {
		return this.type;
	}

	public Long getMobile() {
		return this.mobile;
	}

	public String getEmail() {
		return this.email;
	}

	public String getName() {
		return this.name;
	}

	public String getPicture() {
		return this.picture;
	}

	public String getLanguage() {
		return this.language;
	}

	public String getRefCode() {
		return this.refCode;
	}

	public boolean isAdmin() {
		return this.admin;
	}

}
