/*
 * A state read from JSON with its code, display name and sort rank. It is read-only, and order is
 * 0 when the JSON leaves it out.
 */
package com.drateno.common.models;

/**
 * order is a short, as in CategoryInfo; a higher order is listed first.
 */
public class StateInfo {

	private String code;
	private String name;
	private short order;

	public String getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}

	public short getOrder() {
		return this.order;
	}

}
