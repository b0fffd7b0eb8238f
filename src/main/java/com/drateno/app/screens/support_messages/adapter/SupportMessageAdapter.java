/*
 * Binds a list of UserMessage objects to rows inflated from the single care_message layout. Each
 * row holds both an admin panel and a user panel. onBindViewHolder shows one panel based on the
 * message's type and fills that panel's date and time. The shared message bubble gets a matching
 * background and padding. The list is held by reference, and its size is the item count.
 */
package com.drateno.app.screens.support_messages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.common.Utils;
import com.drateno.common.models.response.UserMessage;
import com.drateno.databinding.CareMessageBinding;

import java.util.List;

public class SupportMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<UserMessage> userMessages;
    private final Context context;

    public SupportMessageAdapter(Context context, List<UserMessage> userMessages) {
        this.context = context;
        this.userMessages= userMessages;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates this class's ViewHolder, so the cast matches every
        // holder passed in here.
        ViewHolder viewHolder= (ViewHolder) holder;

        final UserMessage userMessage= userMessages.get(position);
        // A type of "admin" in any letter case marks a support reply. Any other value, including
        // null, is treated as the user's own message.
        boolean isAdmin = "admin".equalsIgnoreCase(userMessage.getType());

        // Both panels are set on every bind because rows are recycled, and a reused holder may
        // still show the other panel from its previous message.
        viewHolder.binding.adminInfoPanel.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        viewHolder.binding.userInfoPanel.setVisibility(isAdmin ? View.GONE : View.VISIBLE);

        viewHolder.binding.messageText.setText(userMessage.getMessage());
        viewHolder.binding.messageText.setBackgroundResource(isAdmin ? R.drawable.care_admin_message_bg : R.drawable.care_user_message_bg);

        if (isAdmin) {
            // Only the visible panel gets its date and time; the hidden panel keeps whatever text
            // it had before.
            viewHolder.binding.adminDate.setText(Utils.formatDate(userMessage.getSentOn()));
            viewHolder.binding.adminTime.setText(Utils.formatTime(userMessage.getSentOn()));
            // Admin bubbles get 10 dp left and 20 dp right padding. User bubbles below mirror this
            // with 20 dp left and 10 dp right. Both have 5 dp top and bottom.
            viewHolder.binding.messageText.setPadding(Utils.dpToPixels(context, 10), Utils.dpToPixels(context, 5), Utils.dpToPixels(context, 20), Utils.dpToPixels(context, 5));
        } else {
            viewHolder.binding.userDate.setText(Utils.formatDate(userMessage.getSentOn()));
            viewHolder.binding.userTime.setText(Utils.formatTime(userMessage.getSentOn()));
            viewHolder.binding.messageText.setPadding(Utils.dpToPixels(context, 20), Utils.dpToPixels(context, 5), Utils.dpToPixels(context, 10), Utils.dpToPixels(context, 5));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        CareMessageBinding careMessageBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.care_message, parent, false);
        return new ViewHolder(careMessageBinding);
    }

    @Override
    public int getItemCount() {
        return userMessages.size();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {

        final CareMessageBinding binding;

        ViewHolder(@NonNull CareMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
