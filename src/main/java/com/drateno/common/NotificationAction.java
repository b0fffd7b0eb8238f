/*
 * Carries one notification action: a code, a display label, a target list and a string parameter
 * map, all set in the constructor and returned by getters.
 */
package com.drateno.common;

import java.util.List;
import java.util.Map;

public class NotificationAction {

	private final String actionCode;
	private final String actionLabel;
	private final List<String> targets;
	private final Map<String, String> parameters;

	public NotificationAction(final String actionCode, final String actionLabel, final List<String> targets,
			final Map<String, String> parameters) {
		this.actionCode = actionCode;
		this.actionLabel = actionLabel;
		// The list and map are kept as passed, so later changes the caller makes to them show
		// through the getters.
		this.targets = targets;
		this.parameters = parameters;
	}

	public String getActionCode() {
		return this.actionCode;
	}

	public String getActionLabel() {
		return this.actionLabel;
	}

	public List<String> getTargets() {
		return this.targets;
	}

	public Map<String, String> getParameters() {
		return this.parameters;
	}

}
