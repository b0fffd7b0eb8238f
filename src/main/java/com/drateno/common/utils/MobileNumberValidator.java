/*
 * Checks that a number lies between 6000000000 and 9999999999 inclusive, accepting either text or
 * a Long.
 */
package com.drateno.common.utils;

public class MobileNumberValidator {
	public boolean validate(String number) {
		// Null, non-numeric or out-of-range text throws inside trim or parseLong and is caught,
		// giving false; spaces are trimmed first, so " 9876543210 " passes.
		try {
			long numberValue = Long.parseLong(number.trim());
			return validate(Long.valueOf(numberValue));
		} catch(Exception e) {
			// Do nothing
		}
		return false;
	}
	
	public boolean validate(Long number) {
		// Bounds are inclusive: 6000000000 passes and 5999999999 fails; a null Long throws on
		// unboxing.
		return !(number < 6000000000L || number > 9999999999L);
	}
}
