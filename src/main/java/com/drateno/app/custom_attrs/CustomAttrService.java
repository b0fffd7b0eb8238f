/*
 * Maps an attribute's type string, compared without case, to its handler, and turns a stored value
 * into display text. For set attributes the stored value is a code, and the label of the matching
 * entry for the current language is read by reflection; any other type passes the value through
 * unchanged.
 */
package com.drateno.app.custom_attrs;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.common.models.CustomAttrInfo;

public enum CustomAttrService {
    INSTANCE;

    private final Gson gson = new Gson();

    public AttributeHandler createHandler(Context context, CustomAttrInfo info) {
        switch (info.getType().toLowerCase()) {
            case "int":
                return new IntAttributeHandler(context, info);
            case "double":
                return new DoubleAttributeHandler(context, info);
            case "set":
                return new SetAttributeHandler(context, info);
            default:
                Log.e(this.getClass().getName(), "Attribute type is not supported yet: " + info.getType());
                // Unsupported types yield null, so callers must check before using the handler.
                return null;
        }
    }

    public String getValueToDisplay(CustomAttrInfo customAttrInfo, String value) {
        if (value == null)
            return null;
        switch (customAttrInfo.getType().toLowerCase()) {
            case "set":
                SetExtraAttrInfo info = gson.fromJson(customAttrInfo.getExtraInfo(), SetExtraAttrInfo.class);
                for (SetValue setValue : info.getValues()) {
                    if (setValue.getCode().equalsIgnoreCase(value)) {
                        // The getter is picked by the language suffix, e.g. "En" selects
                        // getLabelEn; a suffix with no getter gives null, not the code.
                        return Utils.callGetter(setValue, "label" + LocaleManager.INSTANCE.getLanguageCamel());
                    }
                }
                // No code matched, so the raw stored value is shown.
                return value;
            default:
                Log.e(this.getClass().getName(), "Attribute type is not supported yet: " + customAttrInfo.getType());
                return value;

        }
    }
}
