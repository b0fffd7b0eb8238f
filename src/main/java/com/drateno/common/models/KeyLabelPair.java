/*
 * Read-only and filled from JSON; both fields stay null when the JSON leaves them out.
 */
package com.drateno.common.models;

/**
 * key is what goes back to the server; label is what the user sees.
 */
public class KeyLabelPair {

	private String key;
	private String label;

	public String getKey() {
		return this.key;
	}

	public String getLabel() {
		return this.label;
	}

}
