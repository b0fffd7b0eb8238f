/*
 * Checks that the ad image dialog, given one ad's public info and a photo index, shows that ad's
 * price and fetches its first photo. The test reads the ad from the stub backend and loads its
 * public info through AdsService. It then opens the dialog with a parcelable view model under the
 * "data" argument and waits until the photo file has been requested from the backend.
 */
package com.drateno.app.screens.post;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.core.service.AdsService;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdImageDialogFragmentTest extends AppTestCase {

    @Test
    public void showsThePhotoAndPriceItIsGiven() {
        Store.Ad cow = backend.store.ads.values().stream().filter(ad -> ad.title.equals("Gir cow for sale")).findFirst().get();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the callback lambda store the result, since a lambda can't
        // assign a local variable.
        PublicAdInfo[] adInfo = new PublicAdInfo[1];
        AdsService.INSTANCE.getPublicAdInfo(activity, cow.id, result -> adInfo[0] = result);
        waitFor(() -> adInfo[0] != null);

        AdImageDialogFragment dialog = new AdImageDialogFragment();
        Bundle args = new Bundle();
        // Index 0 selects the ad's first photo, which is the one checked for below.
        args.putParcelable("data", new AdImageDialogFragmentViewModel(adInfo[0], 0));
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "image");
        // The dialog's view exists only after the fragment manager has run the show transaction,
        // so the assertions wait for it.
        waitFor(() -> dialog.getView() != null);

        assertEquals("₹ 60000", ((TextView) dialog.getView().findViewById(R.id.textViewPrice)).getText().toString());
        // Cuts the stored photo URL down to the part from "files/" onwards, the path by which the
        // backend logs the GET request.
        String file = cow.photos.get(0).substring(cow.photos.get(0).indexOf("files/"));
        waitFor(() -> !backend.requests("GET", file).isEmpty());
    }
}
