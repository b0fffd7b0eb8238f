/*
 * Six groups that PriceType units fall into, from fixed to distance.
 */
package com.drateno.common;

public enum PriceTypeCategory {

	FIXED,
	QUANTITY,
	WEIGHT,
	VOLUME,
	PERIOD,
	DISTANCE
}
