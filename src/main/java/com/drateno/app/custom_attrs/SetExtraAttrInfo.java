/*
 * Rules for a set attribute: the mandatory flag plus the selectable values, filled by Gson from
 * the attribute's extra JSON.
 */
package com.drateno.app.custom_attrs;

import java.util.List;

public class SetExtraAttrInfo extends ExtraAttrInfo {

    private final List<SetValue> values;

    public SetExtraAttrInfo(boolean mandatory, List<SetValue> values) {
        super(mandatory);
        this.values = values;
    }

    public List<SetValue> getValues() {
        return values;
    }
}
