/*
 * Request codes for activity results; location selection uses 10000.
 */
package com.drateno.core.constants;

public class ActivityResults {
	public final static int LOCATION_SELECTION = 10000;
}
