/*
 * Defines one custom attribute: its code, a category string, a label, a type, extra info, a unit
 * and a hint. All are plain strings set once in the constructor.
 */
package com.drateno.common.models;

public class CustomAttrInfo {

	private final String code;
	private final String category;
	private final String label;
	/**
	 * The type is a free string, not an enum, so any value passes through unchecked.
	 */
	private final String type;
	private final String extraInfo;
	private final String unit;
	private final String hint;

	public CustomAttrInfo(final String code, final String category, final String label, final String type,
			final String extraInfo, final String unit, final String hint) { // NOSONAR
		this.code = code;
		this.category = category;
		this.label = label;
		this.type = type;
		this.extraInfo = extraInfo;
		this.unit = unit;
		this.hint = hint;
	}

	public String getCode() {
		return this.code;
	}

	public String getCategory() {
		return this.category;
	}

	public String getLabel() {
		return this.label;
	}

	public String getType() {
		return this.type;
	}

	public String getExtraInfo() {
		return this.extraInfo;
	}

	public String getUnit() {
		return this.unit;
	}

	public String getHint() {
		return this.hint;
	}

}
