/*
 * Shows the support conversation in a list and lets the user send a new message to it. onCreate
 * sets up the toolbar, a loading-state handler and the send button. onResume and each successful
 * send call loadMessages, which asks SupportMessagesService for the messages and hands them to
 * populateList. populateList rebuilds the list with a fresh adapter and then scrolls to the newest
 * entry. The binding and the loading handler are assigned in onCreate and used by every later
 * step, so those steps rely on onCreate having run first.
 */
package com.drateno.app.screens.support_messages;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.BuildConfig;
import com.drateno.R;
import com.drateno.app.common.LoadingStateHandler;
import com.drateno.app.screens.support_messages.adapter.SupportMessageAdapter;
import com.drateno.common.models.request.SendMessageRequest;
import com.drateno.common.models.response.UserMessage;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.SupportMessagesService;
import com.drateno.databinding.ActivitySupportMessagesBinding;

import java.util.ArrayList;
import java.util.List;

public class SupportMessagesActivity extends AppCompatActivity {

    /**
     * Drives the empty-result text and the progress bar: it is set to loading before each fetch
     * and given the fetched count afterwards.
     */
    private LoadingStateHandler loadingStateHandler;
    private ActivitySupportMessagesBinding activityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_support_messages);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lbl_customer_support);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Forces pending data-binding changes to be applied now rather than on the next frame.
        activityBinding.executePendingBindings();

        loadingStateHandler= LoadingStateHandler.from(this, R.id.noResultsText, R.id.progressBar);

        activityBinding.sendButton.setOnClickListener(this::sendMessage);
    }

    /**
     * Blank or whitespace-only text such as "   " is ignored, so nothing is sent. A request
     * carries the fixed type "message" and the app's version name.
     */
    private void sendMessage(View view) {
        String message= activityBinding.messageText.getText().toString();
        if (message!=null && !message.trim().isEmpty()) {
            SendMessageRequest sendMessageRequest = new SendMessageRequest("message", message, BuildConfig.VERSION_NAME);
            // The input box is cleared and the list reloaded only when the service reports a
            // result, so the typed text stays if no result arrives.
            SupportMessagesService.INSTANCE.sendMessage(this, sendMessageRequest, result -> {
                activityBinding.messageText.setText("");
                loadMessages();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on each resume, not just in onCreate, refreshes the conversation whenever the
        // user comes back to this screen.
        loadMessages();
    }

    private void loadMessages() {
        loadingStateHandler.loading();
        SupportMessagesService.INSTANCE.getSupportMessages(this, new ResultCallback<ArrayList<UserMessage>>() {
            @Override
            public void onResult(ArrayList<UserMessage> result) {
                // The list is updated on the UI thread because the callback may arrive on another
                // thread.
                runOnUiThread(() -> populateList(result));
                loadingStateHandler.loaded(result.size());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * A new adapter and layout manager are set on every load, so each load replaces the previous
     * list contents entirely.
     */
    private void populateList(List<UserMessage> userMessages) {
        RecyclerView recyclerView = findViewById(R.id.support_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final SupportMessageAdapter supportMessageAdapter = new SupportMessageAdapter(this, userMessages);
        recyclerView.setAdapter(supportMessageAdapter);

        if (supportMessageAdapter.getItemCount()>0) {
            // The one-second delay gives the RecyclerView time to lay out the new rows before it
            // scrolls to the last index, for example position 4 for five messages.
            recyclerView.postDelayed(()-> recyclerView.smoothScrollToPosition(supportMessageAdapter.getItemCount()-1), 1000);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
