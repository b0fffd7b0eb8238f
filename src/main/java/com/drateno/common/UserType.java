/*
 * Four user sources, each tagged by a short id prefix; getTypeFromSocialId matches an id against
 * them.
 */
package com.drateno.common;

public enum UserType {

	TurrantBecho("tb-"), // turant becho users
	Facebook("fb-"), // facebook users
	Google("gl-"), // google users
	Mobile("mb-"); // mobile users

	private final String code;

	private UserType(final String code) {
		this.code = code;
	}

	public String getCode() {
		return this.code;
	}

	/**
	 * Checks prefixes in declaration order, e.g. "mb-42" returns Mobile. A null id throws
	 * NullPointerException; an id with no matching prefix throws RuntimeException.
	 */
	public static UserType getTypeFromSocialId(final String socialId) {
		for (final UserType type : values()) {
			if (socialId.startsWith(type.getCode())) {
				return type;
			}
		}
		throw new RuntimeException("Invalid socialId: " + socialId);
	}

}
