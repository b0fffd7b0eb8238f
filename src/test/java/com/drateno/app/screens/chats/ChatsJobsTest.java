/*
 * Robolectric tests for the chat list screen, run against the backend store that the base test
 * case exposes. Each test seeds chat messages straight into backend.store.chatMessages through
 * message(), then builds ChatsActivity from an intent and waits for its list to fill. The first
 * test replays the intent that HomeActivity's messages button started, and the second builds the
 * intent by hand with per-ad extras. The messages are seeded before the activity is built so that
 * its first load sees them.
 */
package com.drateno.app.screens.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.Iterator;

public class ChatsJobsTest extends AppTestCase {

    @Test
    public void chatListShowsUnreadCountsAndOpensAChatAfterTheWarning() {
        Store.User me = signInRegistered("buyer-1", "+919800000001", "Asha");
        Store.Ad ad = backend.store.ads.values().iterator().next();
        // The buyer's own message keeps the default read flag, so it adds nothing to the unread
        // count.
        message(ad, me.id, ad.userId, "Is it available?");
        // Only the reply from the ad's owner is flipped to unread, which is why the row below is
        // expected to show exactly "1".
        message(ad, ad.userId, me.id, "Yes").read = false;

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The test goes on only once the app context holds chat templates, so the home screen's
        // loading has finished before the button is clicked.
        waitFor(() -> !AppContext.getInstance().getChatTemplates().isEmpty());
        home.findViewById(R.id.messagesButton).performClick();
        // Robolectric records started activities instead of running them, so the recorded intent
        // is fed into a fresh ChatsActivity.
        ChatsActivity chats = Robolectric.buildActivity(ChatsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = chats.findViewById(R.id.chatsContainer);
        // Both messages share one ad and one counterpart, so they form a single conversation row
        // once the list has loaded.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(ad.title, text(row, R.id.adTitle));
        assertEquals("Harpreet Singh", text(row, R.id.userName));
        assertEquals("1", text(row, R.id.unread));
        assertEquals(View.VISIBLE, row.findViewById(R.id.unread).getVisibility());
        // Without ad extras in the intent, the per-ad header stays hidden.
        assertEquals(View.GONE, chats.findViewById(R.id.show_all_chats_layout).getVisibility());

        // The row click only shows a warning dialog, which is why no activity has been started yet
        // when it is checked.
        row.performClick();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(shadowOf(chats).getNextStartedActivity());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button's work runs through the main looper, so it is drained before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(chats).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ad.id, chat.getStringExtra("ad-id"));
        // The chat opens with the ad's owner as the other party, not with the signed-in buyer.
        assertEquals(ad.userId, chat.getStringExtra("user-id"));
        assertEquals("Harpreet Singh", chat.getStringExtra("user-name"));
    }

    @Test
    public void chatsOfOneAdShowOnlyThatAdUnderItsHeader() {
        Iterator<Store.Ad> ads = backend.store.ads.values().iterator();
        Store.Ad mine = ads.next(), other = ads.next();
        backend.login("buyer-1", "+919800000001");
        backend.login("buyer-2", "+919800000002");
        Store.User seller = signIn(mine.userId, "+919876500001");
        // The seller gets three messages: two buyers write on mine and one writes on other, so
        // filtering to mine must leave two conversations.
        message(mine, "buyer-1", seller.id, "Price?");
        message(mine, "buyer-2", seller.id, "Still there?");
        message(other, "buyer-1", seller.id, "And this one?");

        // As MyAdsActivity opens it from an ad's messages button.
        Intent intent = new Intent(app, ChatsActivity.class);
        intent.putExtra("AdId", mine.id);
        intent.putExtra("AdTitle", mine.title);
        intent.putExtra("AdImage", mine.photos.get(0));
        ChatsActivity chats = Robolectric.buildActivity(ChatsActivity.class, intent).setup().get();
        RecyclerView list = chats.findViewById(R.id.chatsContainer);
        // The item count is read from the adapter, so the check does not depend on how many rows
        // are laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, chats.findViewById(R.id.show_all_chats_layout).getVisibility());
        assertEquals(mine.title, ((TextView) chats.findViewById(R.id.adTitle)).getText().toString());

        // The header's view button starts the ad detail screen with the id under "ad-id", a
        // different key from the "AdId" extra this screen received.
        chats.findViewById(R.id.viewButton).performClick();
        Intent ad = shadowOf(chats).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(mine.id, ad.getStringExtra("ad-id"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a text message with a fresh number from the store and the current time, marked read
     * by default, and appends it to the store's list without going through a request. It is
     * returned so that callers can change fields such as read afterwards.
     */
    private Store.ChatMessage message(Store.Ad ad, String from, String to, String text) {
        Store.ChatMessage m = new Store.ChatMessage();
        m.id = backend.store.newNumber();
        m.adId = ad.id;
        m.senderId = from;
        m.receiverId = to;
        m.type = "TEXT";
        m.message = text;
        m.sentOn = new Date();
        m.read = true;
        backend.store.chatMessages.add(m);
        return m;
    }
}
