/*
 * Number handler for whole values: the input allows digits only, and the text is parsed to an
 * Integer or read as no value.
 */
package com.drateno.app.custom_attrs;

import android.content.Context;
import android.text.InputType;

import com.drateno.common.models.CustomAttrInfo;

public class IntAttributeHandler extends NumberAttributeHandler<Integer> {

    public IntAttributeHandler(Context context, CustomAttrInfo customAttrInfo) {
        super(context, customAttrInfo);
        // No signed flag is set, so the keyboard offers no minus key.
        getNumberBinding().input.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public Integer getValue() {
        String str = getNumberBinding().input.getEditableText().toString();
        // Empty input, or a number past the int range, means no value, which checkValid treats
        // against mandatory.
        if (str == null || str.isEmpty())
            return null;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String getValueString() {
        // The string is rebuilt from the parsed number, so input "007" is stored as "7".
        return getValue() != null ? String.valueOf(getValue()) : null;
    }
}
