/*
 * Renders the messages of one chat from the chat_message layout, oldest id first. addItems merges
 * new messages, skips ids already present, sorts by id and redraws everything. Messages sent by me
 * sit on the right on a tinted card with the time on the right. Others sit on the left on a white
 * card, with the name from setName and the time on the left. A date header appears above the first
 * message and wherever the calendar day changes from the previous row.
 */
package com.drateno.app.screens.chats;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.common.models.response.MyChatMessage;
import com.drateno.databinding.ChatMessageBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class MyMessagesAdapter extends RecyclerView.Adapter<MyMessagesAdapter.MasonryView> {

    /**
     * Used both for the header text and for the day comparison in showDate; without a time part,
     * two messages sent on the same day give equal strings.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("d MMMM, yyyy");
    private static final DateFormat TIME_FORMAT = new SimpleDateFormat("h:mm a");

    private final List<MyChatMessage> itemList = new LinkedList<>();
    private final Context context;
    /**
     * Null until setName is called; it labels the left panel of messages from the other side.
     */
    private String name;

    public MyMessagesAdapter(final Context context) {
        this.context = context;
    }

    @Override
    public MyMessagesAdapter.MasonryView onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ChatMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chat_message, parent, false);
        return new MyMessagesAdapter.MasonryView(binding);
    }

    @Override
    public void onBindViewHolder(final MyMessagesAdapter.MasonryView myHolder, final int position) {
        final MyChatMessage message = itemList.get(position);
        myHolder.binding.leftName.setText(name);
        // The text is trimmed, then parsed as HTML, so tags in it are rendered rather than shown.
        myHolder.binding.message.setText(Html.fromHtml(message.getMessage().trim()));
        myHolder.binding.date.setText(DATE_FORMAT.format(message.getSentOn()));
        if(message.isSentByMe()) {
            // Each branch sets the card colour, the alignment, the time and both panels'
            // visibility, because a recycled holder would otherwise keep the previous message's
            // side.
            myHolder.binding.messageCard.setCardBackgroundColor(Color.argb(255,210,255,240));
            myHolder.binding.cardWrapper.setGravity(Gravity.RIGHT);
            myHolder.binding.rightTime.setText(TIME_FORMAT.format(message.getSentOn()));
            myHolder.binding.leftPanel.setVisibility(View.GONE);
            myHolder.binding.rightPanel.setVisibility(View.VISIBLE);
        } else {
            myHolder.binding.messageCard.setCardBackgroundColor(Color.WHITE);
            myHolder.binding.cardWrapper.setGravity(Gravity.LEFT);
            myHolder.binding.leftTime.setText(TIME_FORMAT.format(message.getSentOn()));
            myHolder.binding.leftPanel.setVisibility(View.VISIBLE);
            myHolder.binding.rightPanel.setVisibility(View.GONE);
        }

        myHolder.binding.date.setVisibility(showDate(position) ? View.VISIBLE : View.GONE);
        myHolder.binding.messageWrapper.requestLayout();
    }

    // a date header is shown for the first message and whenever the day changes
    private boolean showDate(final int position) {
        // Example: for three messages where only the third falls on a later day, the headers show
        // on rows 0 and 2.
        if(position==0)
            return true;
        else
            return !DATE_FORMAT.format(itemList.get(position - 1).getSentOn())
                    .equals(DATE_FORMAT.format(itemList.get(position).getSentOn()));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void addItems(final Collection<MyChatMessage> messages) {
        // skip messages already in the list, then keep the list ordered by id
        for(final MyChatMessage message : messages) {
            boolean exist = false;
            // Scans from the end of the list. Messages already added from this same batch are
            // checked too, so with ids 1, 2 present, the batch 2, 3, 3 adds 3 only once.
            for(int i = itemList.size()-1; i >=0 ; i--)
                if(itemList.get(i).getId() == message.getId()) {
                    exist = true;
                    break;
                }
            if(!exist)
                itemList.add(message);
        }
        // Orders by ascending id whatever the arrival order: ids 5, 2, 9 become 2, 5, 9. The full
        // notify then redraws every row, including the date headers.
        Collections.sort(itemList, (message1, message2) -> (int) (message1.getId() - message2.getId()));
        notifyDataSetChanged();
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    public void setName(final String name) {
        // Does not notify, so rows already bound keep the old name until they are bound again.
        this.name = name;
    }

    class MasonryView extends RecyclerView.ViewHolder {
        final ChatMessageBinding binding;

        MasonryView(final ChatMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
