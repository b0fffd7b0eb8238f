/*
 * Turns a price and its PriceType into display text: zero becomes the donation label, and any
 * other amount gets the RUPEE prefix plus, unless the type is FIXED, a "/type" suffix.
 */
package com.drateno.app.common;

import android.content.Context;

import com.drateno.R;
import com.drateno.common.PriceType;

public enum PriceFormatter {

    INSTANCE;

    public String format(Context context, PriceType type, long price) {
        if (price == 0) {
            return context.getString(R.string.lbl_donation);
        }
        String str = RUPEE + price;
        // A null type fails this equals check, so it still gets a suffix, which getType then
        // labels as FIXED.
        if (!PriceType.FIXED.equals(type)) {
            str += "/" + getType(context, type);
        }
        return str;
    }

    public String getType(Context context, PriceType type) {
        if (type == null) {
            type = PriceType.FIXED;
        }
        int id = getStringId(context, type);
        // getIdentifier gives 0 when no string named price_type_<NAME> exists, so the lowercased
        // enum name is shown instead.
        if (id != 0) {
            return context.getString(id);
        }
        return type.name().toLowerCase();
    }

    private int getStringId(Context context, PriceType type) {
        return context.getResources().getIdentifier(prefix + type.name(), "string", context.getPackageName());
    }

    private static final String prefix = "price_type_";
    private static final String RUPEE = "\u20B9 ";

}
