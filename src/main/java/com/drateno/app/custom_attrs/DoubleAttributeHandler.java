/*
 * Number handler for decimal values: the input allows digits and a decimal point, and the text is
 * parsed to a Double, with unparsable text read as no value.
 */
package com.drateno.app.custom_attrs;

import android.content.Context;
import android.text.InputType;

import com.drateno.common.models.CustomAttrInfo;

public class DoubleAttributeHandler extends NumberAttributeHandler<Double> {

    public DoubleAttributeHandler(Context context, CustomAttrInfo customAttrInfo) {
        super(context, customAttrInfo);
        getNumberBinding().input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    public Double getValue() {
        String str = getNumberBinding().input.getEditableText().toString();
        // Empty input, or a lone decimal point, means no value, which checkValid treats against
        // mandatory.
        if (str == null || str.isEmpty())
            return null;
        try {
            return Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String getValueString() {
        // Parses the text again on each getValue call; String.valueOf gives the Double form, so
        // input "5" is stored as "5.0".
        return getValue() != null ? String.valueOf(getValue()) : null;
    }

}
