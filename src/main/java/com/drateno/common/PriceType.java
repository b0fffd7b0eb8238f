package com.drateno.common;

/**
 * Every unit maps to exactly one PriceTypeCategory. GlobalContext exposes values() in declaration
 * order, so reordering constants changes that list's order.
 */
public enum PriceType {

	// fixed price
	FIXED(PriceTypeCategory.FIXED),

	// quantity based price
	PIECE(PriceTypeCategory.QUANTITY),
	DOZEN(PriceTypeCategory.QUANTITY),

	// weight based price
	KG(PriceTypeCategory.WEIGHT),
	GRAM(PriceTypeCategory.WEIGHT),
	MG(PriceTypeCategory.WEIGHT),

	// volume based price
	LITRE(PriceTypeCategory.VOLUME),
	ML(PriceTypeCategory.VOLUME),

	// distance based price
	METER(PriceTypeCategory.DISTANCE),
	CM(PriceTypeCategory.DISTANCE),
	MM(PriceTypeCategory.DISTANCE),

	// period based price
	DAY(PriceTypeCategory.PERIOD),
	WEEK(PriceTypeCategory.PERIOD),
	MONTH(PriceTypeCategory.PERIOD),
	YEAR(PriceTypeCategory.PERIOD);

	private final PriceTypeCategory category;

	private PriceType(final PriceTypeCategory category) {
		this.category = category;
	}

	public PriceTypeCategory getCategory() {
		return this.category;
	}

}
