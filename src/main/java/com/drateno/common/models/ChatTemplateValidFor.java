/*
 * Three audiences a chat template can target: seller, buyer, or both.
 */
package com.drateno.common.models;

public enum ChatTemplateValidFor {

	SELLER,
	BUYER,
	BOTH
}
