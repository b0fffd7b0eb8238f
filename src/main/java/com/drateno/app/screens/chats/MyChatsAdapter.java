/*
 * Binds a list of MyChat to rows inflated with data binding from the my_chat layout. Each row
 * shows the ad and user images, the ad title, the user name, an unread badge hidden at zero, and
 * the last message time inside a string-resource label. Row taps pass the chat at the holder's
 * current position to the Listener given at construction. The contents change only through clear
 * and addItems, and each of them redraws the whole list.
 */
package com.drateno.app.screens.chats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.common.models.response.MyChat;
import com.drateno.databinding.MyChatBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyChatsAdapter extends RecyclerView.Adapter<MyChatsAdapter.MasonryView> {

    /**
     * Full month name and 12-hour time with AM/PM marker, formatted in the device's default
     * locale.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd MMMM, yyyy h:mm a");

    /**
     * Row positions index this list directly.
     */
    private final List<MyChat> itemList = new ArrayList<>();
    private final Listener listener;
    private final Context context;

    public MyChatsAdapter(final Context context, final Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyChatsAdapter.MasonryView onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        final MyChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_chat, parent, false);
        return new MyChatsAdapter.MasonryView(binding);
    }

    @Override
    public void onBindViewHolder(final MyChatsAdapter.MasonryView myHolder, final int position) {
        final MyChat chat = itemList.get(position);
        // Both images load in the background, and each replaces the image the recycled row showed
        // before.
        Picasso.get().load(chat.getAdImage()).into(myHolder.binding.adImage);
        Picasso.get().load(chat.getUserImage()).into(myHolder.binding.userImage);
        myHolder.binding.adTitle.setText(chat.getAdTitle());
        myHolder.binding.userName.setText(chat.getUserName());
        // With a count of 0, the badge is hidden; with 3, it shows "3". Visibility is set every
        // time because rows are reused.
        myHolder.binding.unread.setText(String.valueOf(chat.getCountUnread()));
        myHolder.binding.unread.setVisibility(chat.getCountUnread()>0 ? View.VISIBLE : View.GONE);
        // The lbl_last_message_on resource is a format string whose placeholder takes the
        // formatted time.
        final String lastMessgeOn = String.format(context.getString(R.string.lbl_last_message_on),
                DATE_FORMAT.format(chat.getLastMessageTime()));
        myHolder.binding.date.setText(lastMessgeOn);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void addItems(final Collection<MyChat> chats) {
        // Appends without clearing, so ChatsActivity calls clear first to replace the contents.
        itemList.addAll(chats);
        notifyDataSetChanged();
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    class MasonryView extends RecyclerView.ViewHolder {
        final MyChatBinding binding;

        MasonryView(final MyChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // A row tapped after the list changed and before its next layout has no position yet.
            binding.getRoot().setOnClickListener(v -> {
                // getCurrentChat then reads itemList at the same adapter position.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.chatClicked(getCurrentChat());
            });
        }

        private MyChat getCurrentChat() {
            return itemList.get(getAdapterPosition());
        }
    }

    public interface Listener {
        void chatClicked(MyChat chat);
    }
}
