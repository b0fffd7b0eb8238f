/*
 * Runs the chat screen against the stub backend, which serves HTTP and a socket per user. Setup
 * signs a buyer in, picks an ad, and loads the context and the profile as home would. Each test
 * then opens the chat through the same Intent helper the ad screen uses and keeps the controller,
 * so teardown can pause, stop and destroy it. Checks wait on the view tree and on the backend's
 * stored messages, sockets and requests. The cases cover sending and receiving over the socket,
 * chat templates and their input check, report and ad links, removed-ad and blocked-user states,
 * and polling while the socket is down.
 */
package com.drateno.app.screens.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.FeedbackActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.ad_details.AdDetailActivity;
import com.drateno.core.service.ProfileService;
import com.drateno.core.service.RefDataService;
import com.drateno.stubs.backend.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ChatJobsTest extends AppTestCase {

    /**
     * The signed-in buyer, whose id keys the backend's socket map.
     */
    private Store.User me;
    private Store.Ad ad;
    private ActivityController<ChatActivity> controller;
    private ChatActivity chat;

    @Before
    public void signInAsBuyer() {
        me = signInRegistered("buyer-1", "+919800000001", "Asha");
        // Whichever ad the store's map yields first; the tests need only that its owner is someone
        // other than the buyer.
        ad = backend.store.ads.values().iterator().next();
        // What Home loads before any chat opens: the context (chat templates) and the profile.
        RefDataService.INSTANCE.loadContext(app, null);
        ProfileService.INSTANCE.getUserInfo(app, response -> {});
        waitFor(() -> !AppContext.getInstance().getChatTemplates().isEmpty() && AppContext.getInstance().getUserInfo() != null);
    }

    @After
    public void leaveChat() {
        // Android pauses the screen when it leaves; that closes the socket and stops polling.
        if (controller != null) controller.pause().stop().destroy();
        // One test swaps RxJava's IO scheduler, so the default is put back here for the tests
        // after it.
        RxJavaPlugins.reset();
    }

    @Test
    public void textSentAndAnsweredComesOverTheSocketAndIsMarkedSeen() throws Exception {
        openChat();
        // The send panel shows once the chat has loaded, and the socket entry once the screen has
        // connected. Both are needed so that the reply below arrives by socket.
        waitFor(() -> chat.findViewById(R.id.sendMessagePanel).getVisibility() == View.VISIBLE && backend.sockets.containsKey(me.id));
        assertEquals(ad.title, text(chat.findViewById(R.id.adTitle)));

        ((EditText) chat.findViewById(R.id.messageEdit)).setText("  Is the price fixed? ");
        chat.findViewById(R.id.sendButton).performClick();
        RecyclerView messages = chat.findViewById(R.id.chatsContainer);
        waitFor(() -> messages.getChildCount() == 1);
        // The box is cleared after sending, and the sent text is trimmed at both ends.
        assertEquals("", text(chat.findViewById(R.id.messageEdit)));
        assertEquals("Is the price fixed?", text(messages.getChildAt(0).findViewById(R.id.message)));
        // Own messages fill the right panel and received ones the left.
        assertEquals(View.VISIBLE, messages.getChildAt(0).findViewById(R.id.rightPanel).getVisibility());
        Store.ChatMessage sent = backend.store.chatMessages.get(0);
        // The buyer's message went to the ad's owner, though the Intent carried no user id.
        assertEquals(me.id + ">" + ad.userId, sent.senderId + ">" + sent.receiverId);
        // Chat loads so far, to show later that the reply came without another load.
        int loads = backend.requests("GET", "chat/my-chat").size();

        // The seller answers from another device.
        new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "chat/send-message")
                .header("Authorization", "Bearer " + backend.login(ad.userId, ""))
                .post(RequestBody.create(MediaType.get("application/json"),
                        "{\"adId\":\"" + ad.id + "\",\"message\":\"No, it is fixed\",\"replyTo\":\"" + me.id + "\"}"))
                .build()).execute().close();
        // The received message is marked read while the screen is open.
        waitFor(() -> messages.getChildCount() == 2 && backend.store.chatMessages.get(1).read);
        assertEquals("No, it is fixed", text(messages.getChildAt(1).findViewById(R.id.message)));
        assertEquals(View.VISIBLE, messages.getChildAt(1).findViewById(R.id.leftPanel).getVisibility());
        assertEquals(loads, backend.requests("GET", "chat/my-chat").size());
    }

    @Test
    public void templatesAreNotSentTwiceInARowAndTheirInputIsChecked() {
        openChat();
        waitFor(() -> templates().size() == 3);
        assertEquals("[Share my number, Is it still available?, What is the final price?]", labels().toString());

        // Two taps on the same template send one message, while a different template sent after it
        // goes through.
        click("Is it still available?");
        click("Is it still available?");
        waitFor(() -> backend.store.chatMessages.size() == 1);
        click("What is the final price?");
        waitFor(() -> backend.store.chatMessages.size() == 2);

        // Sharing the number opens a dialog prefilled with the user's number without the country
        // code.
        click("Share my number");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText number = dialog.findViewById(R.id.editText);
        assertEquals("9800000001", number.getText().toString());
        number.setText("12345");
        // A five-digit number shows the error and sends nothing.
        dialog.findViewById(R.id.okButton).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.errorMessage).getVisibility());
        // The leading space is accepted, and the number is sent without it.
        number.setText(" 9812345678");
        dialog.findViewById(R.id.okButton).performClick();
        waitFor(() -> backend.store.chatMessages.size() == 3);
        List<String> sent = new ArrayList<>();
        for (Store.ChatMessage m : backend.store.chatMessages) sent.add(m.type + " " + m.message);
        // Each message carries its template's type, and the number template appends the number to
        // its label.
        assertEquals("[IS_AVAILABLE Is it still available?, LAST_PRICE What is the final price?, SHARE_MOBILE Share my number: 9812345678]", sent.toString());
    }

    @Test
    public void reportOpensFeedbackAboutTheUserAndTheAdHeaderOpensTheAd() {
        openChat();
        waitFor(() -> chat.findViewById(R.id.sendMessagePanel).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.reportButton).performClick();
        Intent report = shadowOf(chat).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), report.getComponent().getClassName());
        // Report concerns the other user, not the ad: the extra is the seller's id.
        assertEquals(ad.userId, report.getStringExtra("userId"));

        chat.findViewById(R.id.adInfo).performClick();
        Intent adIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(AdDetailActivity.class.getName(), adIntent.getComponent().getClassName());
        assertEquals(ad.id, adIntent.getStringExtra("ad-id"));
    }

    @Test
    public void aRemovedAdOrABlockedUserShowsItsMessageInsteadOfTheSendPanel() {
        // The screen's loads run one at a time, so one answered before the changes below is
        // applied before those the resume asks for.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        // A non-live status shows the removed notice and hides both the send panel and the view-ad
        // button.
        ad.status = "hidden";
        openChat();
        waitFor(() -> chat.findViewById(R.id.adRemovedMessage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.findViewById(R.id.sendMessagePanel).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.viewAdButton).getVisibility());

        ad.status = "live";
        backend.user(ad.userId).blocked = true;
        // Pausing and resuming reloads, now finding the ad live and the seller blocked, and the
        // blocked notice replaces the removed one.
        controller.pause().resume();
        waitFor(() -> chat.findViewById(R.id.userBlockedMessage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, chat.findViewById(R.id.adRemovedMessage).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.sendMessagePanel).getVisibility());
    }

    @Test
    public void whileTheSocketIsDownTheScreenPolls() {
        // With the stub refusing sockets, the screen must fetch new messages itself.
        backend.socketDown = true;
        openChat();
        waitFor(() -> chat.findViewById(R.id.sendMessagePanel).getVisibility() == View.VISIBLE);
        // The message is added while the store is locked, as the stub backend does when it
        // answers, so a poll never reads the list mid-change.
        synchronized (backend.store) {
            Store.ChatMessage m = new Store.ChatMessage();
            m.id = backend.store.newNumber();
            m.adId = ad.id;
            m.senderId = ad.userId;
            m.receiverId = me.id;
            m.type = "TEXT";
            m.message = "Sent while you were away";
            m.sentOn = new Date();
            backend.store.chatMessages.add(m);
        }
        RecyclerView messages = chat.findViewById(R.id.chatsContainer);
        // The timer polls every 5 s while the socket is not connected.
        waitFor(() -> messages.getChildCount() == 1);
        // No socket was ever registered, so the message can only have come by polling.
        assertTrue(backend.sockets.isEmpty());
    }

    /** Opens the chat as the ad's contact button does: the ad and the seller's name, no user id. */
    private void openChat() {
        // setup() runs create through resume, and the controller is kept for the resume above and
        // for teardown.
        controller = Robolectric.buildActivity(ChatActivity.class, ActionsHelper.INSTANCE.getChatIntent(app, ad.id, null, ad.name)).setup();
        chat = controller.get();
    }

    private List<TextView> templates() {
        ViewGroup panel = chat.findViewById(R.id.templatesPanel);
        List<TextView> labels = new ArrayList<>();
        // Each template view wraps a TextView holding its label; the list keeps the panel's order.
        for (int i = 0; i < panel.getChildCount(); i++) labels.add(panel.getChildAt(i).findViewById(R.id.textView));
        return labels;
    }

    private List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (TextView view : templates()) labels.add(text(view));
        return labels;
    }

    private void click(String label) {
        // Clicks every template whose label matches; a label with no match clicks nothing and
        // raises no error.
        for (TextView view : templates()) if (text(view).equals(label)) view.performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
