/*
 * Tests the support message thread: a staff reply is shown as a staff row, a new message is sent
 * and appears as the user's row, an empty thread says so, and a blank message is not sent. The
 * thread screen is opened with no extras, as from the drawer, and results are checked against the
 * stub backend's stored messages and request log.
 */
package com.drateno.app.screens.support_messages;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.stubs.backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SupportMessagesJobsTest extends AppTestCase {

    /** Opens the thread as the drawer's support item does: no extras. */
    private SupportMessagesActivity open() {
        return Robolectric.buildActivity(SupportMessagesActivity.class, new Intent(app, SupportMessagesActivity.class)).setup().get();
    }

    /** The message field; the rows' texts share its id. */
    private static TextView field(SupportMessagesActivity support) {
        // The send button's parent holds the input field; looking it up there avoids the list
        // rows, whose texts use the same id.
        return ((View) support.findViewById(R.id.sendButton).getParent()).findViewById(R.id.messageText);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void threadIsShownAndANewMessageIsSent() {
        Store.User me = signInRegistered("user-1", "+919800000001", "Asha");
        // A staff reply stored before opening gives the thread one message, shown with the staff
        // info panel.
        backend.staffReply(me.id, "Hello, how can we help?");
        SupportMessagesActivity support = open();
        RecyclerView thread = support.findViewById(R.id.support_messages);
        waitFor(() -> thread.getChildCount() == 1);
        assertEquals("Hello, how can we help?", text(thread.getChildAt(0), R.id.messageText));
        assertEquals(View.VISIBLE, thread.getChildAt(0).findViewById(R.id.adminInfoPanel).getVisibility());

        field(support).setText("My ad is not visible");
        support.findViewById(R.id.sendButton).performClick();
        waitFor(() -> thread.getChildCount() == 2);
        // The field is emptied once the message is sent.
        assertEquals("", field(support).getText().toString());
        assertEquals("My ad is not visible", text(thread.getChildAt(1), R.id.messageText));
        assertEquals(View.VISIBLE, thread.getChildAt(1).findViewById(R.id.userInfoPanel).getVisibility());
        // Index 1 is the message just sent, after the staff reply at index 0.
        Store.SupportMessage sent = backend.store.supportMessages.get(1);
        assertEquals("message|My ad is not visible", sent.type + "|" + sent.message);
    }

    @Test
    public void anEmptyThreadSaysSoAndABlankMessageIsIgnored() {
        signInRegistered("user-1", "+919800000001", "Asha");
        SupportMessagesActivity support = open();
        waitFor(() -> support.findViewById(R.id.noResultsText).getVisibility() == View.VISIBLE);

        field(support).setText("   ");
        // A blank message sends nothing, so "Hi" becomes the only stored message and the only
        // POST.
        support.findViewById(R.id.sendButton).performClick();
        field(support).setText("Hi");
        support.findViewById(R.id.sendButton).performClick();
        waitFor(() -> backend.store.supportMessages.size() == 1);
        assertEquals(1, backend.requests("POST", "message/messages").size());
    }
}
