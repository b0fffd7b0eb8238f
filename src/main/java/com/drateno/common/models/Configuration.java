/*
 * A read-only pair filled from the JSON fields name and value; the value stays a string whatever
 * it holds.
 */
package com.drateno.common.models;

/**
 * One named configuration value from the global context, e.g. "quiz.enabled".
 */
public class Configuration {

	private String name;
	private String value;

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

}
