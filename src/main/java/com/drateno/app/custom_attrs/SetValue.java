/*
 * One choice of a set attribute: a code, compared without case, and a label per language. The
 * label getters are found by name through Utils.callGetter, so renaming one makes the lookup
 * return null without any error.
 */
package com.drateno.app.custom_attrs;

public class SetValue {
    private final String code, labelHi, labelEn, labelPa, labelGu;

    public SetValue(String code, String labelHi, String labelEn, String labelPa, String labelGu) {
        this.code = code;
        this.labelHi = labelHi;
        this.labelEn = labelEn;
        this.labelPa = labelPa;
        this.labelGu = labelGu;
    }

    public String getCode() {
        return code;
    }

    public String getLabelHi() {
        return labelHi;
    }

    public String getLabelEn() {
        return labelEn;
    }

    public String getLabelPa() {
        return labelPa;
    }

    public String getLabelGu() {
        return labelGu;
    }
}
