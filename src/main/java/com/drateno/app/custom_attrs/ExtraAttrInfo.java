package com.drateno.app.custom_attrs;

/**
 * All the custom attribute share the same fields like mandatory.
 */
public abstract class ExtraAttrInfo {

    /**
     * checkValid reads this to reject a missing value.
     */
    private final boolean mandatory;

    protected ExtraAttrInfo(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean isMandatory() {
        return mandatory;
    }
}
