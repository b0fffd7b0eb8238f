/*
 * Checks PriceFormatter's three outcomes: a zero amount gives the donation label whatever the
 * price type, FIXED gives the currency prefix before the amount, and KG adds a per-kilogram
 * suffix.
 */
package com.drateno.app.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.drateno.common.PriceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriceFormatterTest {

    /**
     * Robolectric's application provides the string resources that format reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void zeroPriceShowsTheDonationLabelAndOtherTypesGetTheirSuffix() {
        assertEquals("Donation", PriceFormatter.INSTANCE.format(context, PriceType.KG, 0));
        assertEquals("\u20B9 500", PriceFormatter.INSTANCE.format(context, PriceType.FIXED, 500));
        assertEquals("\u20B9 500/kg", PriceFormatter.INSTANCE.format(context, PriceType.KG, 500));
    }
}
