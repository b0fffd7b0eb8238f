/*
 * Carries one chat template definition in seven final fields set in the constructor: a code, a
 * label, an input prompt and hint, a validation string with its message, and the side it applies
 * to.
 */
package com.drateno.common.models;

public class ChatTemplate {

	private final String code;
	private final String label;
	private final String inputMessage;
	private final String inputHint;
	/**
	 * Kept as a raw string; nothing here parses or applies it.
	 */
	private final String validation;
	private final String validationMessage;
	/**
	 * SELLER, BUYER or BOTH from ChatTemplateValidFor; it may be null because the constructor does
	 * not check.
	 */
	private final ChatTemplateValidFor validFor;

	public ChatTemplate(final String code, final String label, final String inputMessage, final String inputHint, // NOSONAR
			final String validation, final String validationMessage, final ChatTemplateValidFor validFor) { // NOSONAR
		this.code = code;
		this.label = label;
		this.inputMessage = inputMessage;
		this.inputHint = inputHint;
		this.validation = validation;
		this.validationMessage = validationMessage;
		this.validFor = validFor;
	}

	public String getCode() {
		return this.code;
	}

	public String getLabel() {
		return this.label;
	}

	public String getInputMessage() {
		return this.inputMessage;
	}

	public String getInputHint() {
		return this.inputHint;
	}

	public String getValidation() {
		return this.validation;
	}

	public String getValidationMessage() {
		return this.validationMessage;
	}

	public ChatTemplateValidFor getValidFor() {
		return this.validFor;
	}

}
