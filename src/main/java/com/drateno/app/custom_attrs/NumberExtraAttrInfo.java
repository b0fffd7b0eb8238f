/*
 * Stores optional numeric bounds for a custom attribute next to the mandatory flag kept by
 * ExtraAttrInfo. It only holds these values and checks nothing itself.
 */
package com.drateno.app.custom_attrs;

/**
 * Bounds of a number attribute; a null bound is not checked.
 */
public class NumberExtraAttrInfo extends ExtraAttrInfo {

    private final Double min;
    private final Double max;

    public NumberExtraAttrInfo(boolean mandatory, Double min, Double max) {
        super(mandatory);
        this.min = min;
        this.max = max;
    }

    public Double getMin() {
        return min;
    }

    public Double getMax() {
        return max;
    }
}
