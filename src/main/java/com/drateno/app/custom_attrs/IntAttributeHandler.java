package com.drateno.app.custom_attrs;

import android.content.Context;
import android.text.InputType;

import com.drateno.common.models.CustomAttrInfo;

public class IntAttributeHandler extends NumberAttributeHandler<Integer> {

    public IntAttributeHandler(Context context, CustomAttrInfo customAttrInfo) {
        super(context, customAttrInfo);
        // Allows digits only, so no decimal point.
        getNumberBinding().input.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public Integer getValue() {
        String str = getNumberBinding().input.getEditableText().toString();
        if (str == null || str.isEmpty())
            return null;
        return Integer.parseInt(str);
    }

    /**
     * The text is re-rendered through Integer, so "007" comes back as "7".
     */
    @Override
    public String getValueString() {
        return getValue() != null ? String.valueOf(getValue()) : null;
    }
}
