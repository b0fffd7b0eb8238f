/*
 * Has no getter; the field name id sets the JSON key.
 */
package com.drateno.common.models;

/**
 * Sends a bare id as {"id": ...}.
 */
public class IdWrapper {

	private final String id;

	public IdWrapper(final String id) {
		this.id = id;
	}

}
