/*
 * Shows one conversation between the signed-in user and another user about an ad, named by the
 * "ad-id" and "user-id" extras. History comes from ChatService.getMyChat, asked with
 * lastMessageId, the highest message id seen so far. ChatWebSocketListener calls loadMessages on
 * each connect and every five seconds while disconnected, and passes live messages to
 * onNewMessage. Each load also refreshes the ad header, which decides whether sending is allowed,
 * and rebuilds the template buttons for the user's role. onResume activates the listener and
 * onPause deactivates it, so polling and the socket stop while the screen is paused.
 */
package com.drateno.app.screens.chats;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.FeedbackActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.LoadingStateHandler;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.ChatTemplate;
import com.drateno.common.models.ChatTemplateValidFor;
import com.drateno.common.models.request.MarkMessagesSeenRequest;
import com.drateno.common.models.request.SendChatMessageRequest;
import com.drateno.common.models.response.MyChatMessage;
import com.drateno.common.models.response.MyChatMessagesResponse;
import com.drateno.common.models.websocket.WSChatMessage;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.ChatService;
import com.drateno.core.service.ProfileService;
import com.drateno.databinding.ActivityChatBinding;
import com.drateno.databinding.ShareContactNumberBinding;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class ChatActivity extends AppCompatActivity {

    private ActivityChatBinding binding;
    private LoadingStateHandler loadingStateHandler;
    /**
     * adId, userId and userName come from intent extras in onCreate; userId is later replaced by
     * the value each load returns.
     */
    private String adId = null;
    private String userId = null;
    private String userName = null;
    /**
     * Phone number from the latest load, used to prefill the SHARE_MOBILE dialog; null until a
     * load sets it.
     */
    private Long sharePhone = null;
    /**
     * Both helpers hold this activity and call back into it.
     */
    private final MyMessagesAdapter messagesAdapter = new MyMessagesAdapter(this);
    private final ChatWebSocketListener chatWebSocketListener = new ChatWebSocketListener(this);
    /**
     * Highest message id seen in loads and sent with each load request; 0 before the first load.
     */
    private long lastMessageId = 0;
    /**
     * Code of the last input-free template sent, used to drop an immediate repeat of it.
     */
    private String lastTemplate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.chatsContainer.setLayoutManager(layoutManager);
        binding.chatsContainer.setAdapter(messagesAdapter);
        ViewCompat.setNestedScrollingEnabled(binding.chatsContainer, false);

        binding.reportButton.setOnClickListener(view -> reportUser());
        binding.sendButton.setOnClickListener(view -> sendMessage());
        // Every editor action is logged, but only a key event with ENTER sends; returning true
        // consumes it, and other actions fall through to default handling.
        binding.messageEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHAT_MESSAGE_FIELD);
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                sendMessage();
                return true;
            }
            return false;
        });

        adId = getIntent().getStringExtra("ad-id");
        userId = getIntent().getStringExtra("user-id");
        userName = getIntent().getStringExtra("user-name");
        binding.name.setText(userName);
        messagesAdapter.setName(userName);

        loadingStateHandler = LoadingStateHandler.from(this, R.id.noResultsText, R.id.progressBar);

        LocaleManager.INSTANCE.applyLanguage(this);

        // Until the first load the loading state shows and every panel is hidden;
        // populateAdDetails then decides which panels appear.
        loadingStateHandler.loading();
        binding.adRemovedMessage.setVisibility(View.GONE);
        binding.userBlockedMessage.setVisibility(View.GONE);
        binding.sendMessagePanel.setVisibility(View.GONE);
        binding.viewAdButton.setVisibility(View.GONE);
    }

    private void sendMessage() {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHAT_SEND_BUTTON);
        String message = binding.messageEdit.getText().toString().trim();
        // The text is already trimmed, so blank or whitespace-only input sends nothing and leaves
        // the field untouched.
        if(message.trim().isEmpty()) return;
        sendMessage(null, message);
        binding.messageEdit.setText(null);
        // Resetting lastTemplate lets the same template be sent again after a typed message.
        lastTemplate = null;
    }

    /**
     * Typed text goes with a null template; an input-free template goes with its code and a null
     * message; a template with input sends both. The sent message is not added to the list here,
     * only through a later load or socket message.
     */
    private void sendMessage(String template, String message) {
        SendChatMessageRequest req = new SendChatMessageRequest();
        req.setType(template);
        req.setAdId(adId);
        req.setMessage(message);
        req.setReplyTo(userId);
        ChatService.INSTANCE.sendMessage(this, req, response -> {});
    }

    public void loadMessages() {
        ChatService.INSTANCE.getMyChat(this, adId, userId, lastMessageId, new ResultCallback<MyChatMessagesResponse>() {
            @Override
            public void onResult(MyChatMessagesResponse response) {
                // populateAdDetails runs first because it sets userId and sharePhone, which
                // markMessagesSeen and the template dialog read afterwards.
                populateAdDetails(response);
                populateTemplates(response);
                runOnUiThread(() -> populateMessages(response));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Activation cancels any earlier socket and timer, starts a fresh connect and so loads
        // messages again.
        chatWebSocketListener.activate();
    }

    private void populateMessages(MyChatMessagesResponse response) {
        List<MyChatMessage> messages = response.getMessages();
        for(MyChatMessage message : messages) {
            // Taking the maximum keeps the cursor right whatever order the list arrives in; ids
            // 12, 15, 14 leave lastMessageId at 15.
            lastMessageId = Math.max(lastMessageId, message.getId());
        }
        messagesAdapter.addItems(messages);
        scrollToBottom();
        // The id of the list's final element is sent as seen; an empty response marks nothing.
        if(!messages.isEmpty()) markMessagesSeen(messages.get(messages.size()-1).getId());
    }

    private void populateTemplates(MyChatMessagesResponse response) {
        FlexboxLayout panel = findViewById(R.id.templatesPanel);
        // The panel is cleared on every load so template buttons are not duplicated.
        panel.removeAllViews();

        List<ChatTemplate> chatTemplates = AppContext.getInstance().getChatTemplates();
        // BOTH templates always pass; SELLER ones only on the user's own ad, BUYER ones only on
        // someone else's, so isMyAd true keeps BOTH and SELLER.
        for(ChatTemplate chatTemplate : chatTemplates) {
            // filter by valid for
            if(!(
                    chatTemplate.getValidFor()==ChatTemplateValidFor.BOTH ||
                    response.isMyAd() && chatTemplate.getValidFor()==ChatTemplateValidFor.SELLER ||
                    !response.isMyAd() && chatTemplate.getValidFor()==ChatTemplateValidFor.BUYER
            )) continue;

            View view = getLayoutInflater().inflate(R.layout.chat_template, null);
            TextView label = view.findViewById(R.id.textView);
            label.setText(chatTemplate.getLabel());
            panel.addView(view);
            label.setOnClickListener(v -> sendTemplate(chatTemplate));
        }
    }

    private void sendTemplate(ChatTemplate chatTemplate) {
        if(Utils.isBlank(chatTemplate.getInputMessage())) {
            // Tapping an input-free template twice in a row sends it once; a null lastTemplate
            // never matches.
            if(chatTemplate.getCode().equalsIgnoreCase(lastTemplate)) return;
            lastTemplate = chatTemplate.getCode();
            sendMessage(chatTemplate.getCode(), null);
        }
        else promptTemplateInput(chatTemplate);
    }

    private void scrollToBottom() {
        // The scroll runs on the UI thread, and loaded receives the adapter count after the new
        // items were added.
        runOnUiThread(() -> binding.chatsContainer.scrollToPosition(messagesAdapter.getItemCount()-1));
        loadingStateHandler.loaded(messagesAdapter.getItemCount());
    }

    private void populateAdDetails(MyChatMessagesResponse response) {
        // userId is overwritten by the response, so later requests and the socket filter in
        // onNewMessage use the server's value.
        userId = response.getUserId();
        sharePhone = response.getShareNumber();
        Picasso.get().load(response.getUserPhoto()).placeholder(R.drawable.profile_placeholder).into(binding.image);
        Picasso.get().load(response.getAdPhoto()).into(binding.adImage);
        binding.adTitle.setText(response.getAdTitle());
        // A block takes precedence: with both flags set, only userBlockedMessage shows.
        binding.adRemovedMessage.setVisibility(response.isAdRemoved() && !response.isUserBlocked() ? View.VISIBLE : View.GONE);
        binding.userBlockedMessage.setVisibility(response.isUserBlocked() ? View.VISIBLE : View.GONE);
        boolean validAd = !response.isAdRemoved() && !response.isUserBlocked();
        binding.sendMessagePanel.setVisibility(validAd ? View.VISIBLE : View.GONE);
        binding.viewAdButton.setVisibility(validAd ? View.VISIBLE : View.GONE);
        // When the ad is removed or the user blocked, viewAdButton is hidden and adInfo's listener
        // removed, so neither opens the ad.
        if(validAd) {
            // adInfo and viewAdButton open the same ad and log the same event.
            binding.adInfo.setOnClickListener(view -> {
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHAT_AD_DETAILS_ROW);
                ActionsHelper.INSTANCE.openAd(this, adId);
            });
            binding.viewAdButton.setOnClickListener(view -> {
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHAT_AD_DETAILS_ROW);
                ActionsHelper.INSTANCE.openAd(this, adId);
            });
        }
        else binding.adInfo.setOnClickListener(null);
    }

    public void onNewMessage(WSChatMessage wsChatMessage) {
        // Socket messages for other ads or other conversations are dropped: the ad must match and
        // userId must be the sender or the receiver.
        if(!Objects.equals(wsChatMessage.getAdId(), adId)) return;
        if(!Objects.equals(wsChatMessage.getSenderId(), userId) && !Objects.equals(wsChatMessage.getReceiverId(), userId)) return;
        // Comparing the sender with the signed-in profile places the user's own messages, when
        // they come back over the socket, on their side.
        boolean fromMe = Objects.equals(wsChatMessage.getSenderId(), ProfileService.INSTANCE.getUserInfo().getId());
        runOnUiThread(() -> {
            // Each socket message is appended as a single TEXT entry and marked seen straight
            // away.
            messagesAdapter.addItems(Arrays.asList(new MyChatMessage(wsChatMessage.getId(), "TEXT", wsChatMessage.getMessage(), wsChatMessage.getSentOn(), false, fromMe)));
            scrollToBottom();
            markMessagesSeen(wsChatMessage.getId());
        });
    }

    /**
     * The parameter shadows the field of the same name; the request uses the value passed in.
     */
    private void markMessagesSeen(long lastMessageId) {
        MarkMessagesSeenRequest markMessagesSeenRequest = new MarkMessagesSeenRequest();
        markMessagesSeenRequest.setAdId(adId);
        markMessagesSeenRequest.setOtherUserId(userId);
        markMessagesSeenRequest.setLastMessageId(lastMessageId);
        ChatService.INSTANCE.markMessagesSeen(this, markMessagesSeenRequest);
    }

    private void promptTemplateInput(ChatTemplate chatTemplate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(chatTemplate.getLabel());

        View viewInflated = getLayoutInflater().inflate(R.layout.share_contact_number, null);
        final ShareContactNumberBinding dialogBinding = DataBindingUtil.bind(viewInflated);

        // Prefill happens only for SHARE_MOBILE, case ignored, and only once a load has set
        // sharePhone.
        if("SHARE_MOBILE".equalsIgnoreCase(chatTemplate.getCode()) && sharePhone != null) dialogBinding.editText.setText(String.valueOf(sharePhone));

        dialogBinding.inputMessage.setText(chatTemplate.getInputMessage());
        dialogBinding.editText.setHint(chatTemplate.getInputHint());
        dialogBinding.errorMessage.setText(chatTemplate.getValidationMessage());
        // INVISIBLE keeps the error line's space, so the dialog does not resize when the error
        // appears.
        dialogBinding.errorMessage.setVisibility(View.INVISIBLE);

        builder.setView(viewInflated);
        builder.setCancelable(true);
        // The dialog is created before the button listeners so both lambdas can close it.
        AlertDialog dialog = builder.create();
        dialogBinding.okButton.setOnClickListener(view -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHAT_SHARE_MOBILE_OK);
            String value = dialogBinding.editText.getText().toString().trim();
            // A blank value fails before the pattern is checked; find() passes when any substring
            // matches unless the pattern is anchored, so a pattern of nine digits accepts
            // abc123456789. On failure the dialog stays open with the error shown.
            if (Utils.isBlank(value) || !Pattern.compile(chatTemplate.getValidation()).matcher(value).find()) {
                dialogBinding.errorMessage.setVisibility(View.VISIBLE);
                return;
            }
            sendMessage(chatTemplate.getCode(), value.trim());
            dialog.cancel();
        });
        dialogBinding.cancelButton.setOnClickListener(view -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.CHAT_SHARE_MOBILE_CANCEL);
            dialog.cancel();
        });
        dialog.show();
    }

    private void reportUser() {
        AnalyticsService.INSTANCE.logEvent("report_ad");
        Intent intent = new Intent(this, FeedbackActivity.class);
        // Only the other user's id is passed to the feedback screen.
        intent.putExtra(FeedbackActivity.KEY_USER_ID, userId);
        ActionsHelper.INSTANCE.startActivity(this, intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back.
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        // Deactivating stops the timer and socket before the activity is paused.
        chatWebSocketListener.deactivate();
        super.onPause();
    }
}
