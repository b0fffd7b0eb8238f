/*
 * Enumerates three ad kinds; the constants carry no extra data or behaviour.
 */
package com.drateno.common;

public enum AdType {

	PERSONAL,
	DONATION,
	BUSINESS
}
