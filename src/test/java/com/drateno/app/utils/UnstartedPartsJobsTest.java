/*
 * Starts or calls parts of the app directly, the way their code expects: the terms screen, the
 * rating request and ItemDialog. The rating test changes the rating order in the backend's seed
 * configuration, reloads the app context and checks which answers stop the request or let it show
 * again. Dialog checks use ShadowAlertDialog, which is reset before each display so that a null
 * result means no dialog was shown.
 */
package com.drateno.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.tnc.TermsAndConditionsActivity;
import com.drateno.core.service.RefDataService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The parts no screen of the app starts, started or called as their code expects. */
public class UnstartedPartsJobsTest extends AppTestCase {

    @Test
    public void termsAndConditionsLoadTheirPage() {
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class,
                new Intent(app, TermsAndConditionsActivity.class)).setup().get();

        WebView page = activity.findViewById(R.id.webView);
        assertEquals("https://api.shop-app.example/api/../pages/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void ratingRequestFollowsTheStoredAnswerAndTheConfiguredOrder() {
        signIn("u1", "+919876543210");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The order is set before the first display, so the request is shown for order 3.
        setOrder("3");

        AlertDialog request = display(activity);
        assertEquals("Do you like the app? Please rate it.", shadowOf(request).getMessage().toString());
        answer(request, DialogInterface.BUTTON_NEUTRAL);
        // The neutral button stores "postponed", after which the request stays hidden while the
        // order is still 3.
        assertEquals("postponed", SharedPrefsHelper.INSTANCE.get("request-rating-status1", null));
        assertNull(display(activity));

        // A raised order asks again; "No" waits for the next raise, "Yes" opens the store for good.
        setOrder("4");
        answer(display(activity), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("rejected", SharedPrefsHelper.INSTANCE.get("request-rating-status1", null));
        assertNull(display(activity));
        setOrder("5");
        answer(display(activity), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.drateno.mobile"),
                shadowOf(activity).getNextStartedActivity().getData());
        // After Yes the current order, 5, is stored, and the request isn't shown even when the
        // order is raised to 6.
        assertEquals(Integer.valueOf(5), SharedPrefsHelper.INSTANCE.get("request-rating-order", 0));
        setOrder("6");
        assertNull(display(activity));
    }

    @Test
    public void itemDialogShowsItsItemsAndReportsThePick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picks = new ArrayList<>();
        // The second item has icon 0; the dialog still lists it as an entry with its text.
        ItemDialog.Item[] items = {new ItemDialog.Item("Gallery", R.drawable.ic_account), new ItemDialog.Item("Camera", 0)};

        new ItemDialog(activity, items, R.string.lbl_add_photo, picks::add).createDialog();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        TextView second = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Camera", second.getText().toString());
        // The pick is reported by its position, so choosing the second item reports 1.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(List.of(1), picks);
    }

    /** Configures the order on the server and loads the configuration, as Home does. */
    private void setOrder(String order) {
        for (JsonElement c : backend.store.seed.getAsJsonArray("configurations")) {
            JsonObject configuration = c.getAsJsonObject();
            // Only the configuration entry named "rating-request.order" is changed; any others
            // stay as seeded.
            if (configuration.get("name").getAsString().equals("rating-request.order")) configuration.addProperty("value", order);
        }
        RefDataService.INSTANCE.loadContext(app, null);
        // The load is asynchronous, so the test waits until AppContext holds the new order.
        waitFor(() -> order.equals(AppContext.getInstance().getConfiguration("rating-request.order")));
    }

    /** The request shown by display, or null when it is skipped. */
    private static AlertDialog display(Activity activity) {
        // Without the reset, a dialog from an earlier call would be returned even when this call
        // shows none.
        ShadowAlertDialog.reset();
        RequestRatingDlg.INSTANCE.display(activity);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Running the main looper lets the work posted by the button click, such as saving the
        // answer, finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
