/*
 * Shows the user's own ads as cards in the my_ad layout, one MyAdResult per row, taken from a list
 * the adapter owns. Each button looks up its ad from the row's adapter position when tapped, so a
 * recycled holder reports the ad it shows now. The status string picks the status label, colour,
 * message and admin panel. The isLive flag picks whether the view button shows and the wording of
 * some messages. Callers change the list through addItems, updateItem and clear, and the listener
 * receives clicks and a signal when the final row is bound.
 */
package com.drateno.app.my_ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.common.PriceFormatter;
import com.drateno.common.models.response.MyAdResult;
import com.drateno.databinding.MyAdBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyAdsListAdapter extends RecyclerView.Adapter<MyAdsListAdapter.MasonryView> {
    /**
     * Click listeners are set once per holder here, not in onBindViewHolder, and read the ad only
     * when tapped, through getCurrentAd.
     */
    class MasonryView extends RecyclerView.ViewHolder {
        final MyAdBinding binding;

        MasonryView(MyAdBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.editButton.setOnClickListener(v -> listener.editClicked(getCurrentAd()));
            binding.messagesButton.setOnClickListener(v -> listener.messagesClicked(getCurrentAd()));
            binding.activateButton.setOnClickListener(v -> listener.activateClicked(getCurrentAd()));
            binding.viewButton.setOnClickListener(v -> listener.viewClicked(getCurrentAd()));
            binding.adImage.setOnClickListener(v -> {
                // Tapping the photo opens only a live ad; for any other ad the tap does nothing,
                // in line with the view button that bind hides for it.
                if (!getCurrentAd().isLive()) {
                    return;
                }
                listener.viewClicked(getCurrentAd());
            });
        }

        private MyAdResult getCurrentAd() {
            return itemList.get(getAdapterPosition());
        }
    }

    private final Listener listener;
    private final List<MyAdResult> itemList = new ArrayList<>();

    public MyAdsListAdapter(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MasonryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.my_ad, parent, false);
        return new MasonryView(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MasonryView holder, int position) {
        MyAdResult result = itemList.get(position);

        Context context = holder.binding.price.getContext();

        holder.binding.price.setText(PriceFormatter.INSTANCE.format(context, result.getPriceType(), result.getPrice()));

        holder.binding.title.setText(result.getTitle());
        // Count and label are joined with one space, so 12 views gives "12 " followed by the views
        // string. INVISIBLE below keeps the label's space in the layout when the count is zero.
        holder.binding.viewsLabel.setText(result.getViews() + " " + context.getString(R.string.lbl_views));

        holder.binding.viewsLabel.setVisibility(result.getViews() > 0 ? View.VISIBLE : View.INVISIBLE);

        CharSequence msgBtnLabel = holder.binding.messagesButton.getContext().getText(R.string.lbl_messages_ad);

        // With 3 unread messages the label becomes the messages string followed directly by "(3)",
        // with no space; joining it to a String drops any styling getText returned.
        if (result.getUnreadMessages() > 0) {
            msgBtnLabel = msgBtnLabel + "(" + result.getUnreadMessages() + ")";
        }

        holder.binding.messagesButtonLabel.setText(msgBtnLabel.toString());

        // Any status other than hidden, in any letter case, offers deactivation.
        holder.binding.activateButtonLabel.setText(context.getString("hidden".equalsIgnoreCase(result.getStatus()) ? R.string.lbl_activate : R.string.lbl_deactivate));

        holder.binding.viewButton.setVisibility(result.isLive() ? View.VISIBLE : View.INVISIBLE);

        Picasso.get().load(result.getPhotoUrl()).into(holder.binding.adImage);

        String status = result.getStatus();

        // The three lookups below switch on the exact lower-case status, so a status such as
        // "Live" falls to the blank label, black colour and blank message, while the activate
        // label and admin panel compare ignoring case.
        holder.binding.status.setText(getStatusLabel(status));
        holder.binding.status.setTextColor(getStatusColor(status));
        holder.binding.statusMessage.setText(getStatusMessage(result));
        holder.binding.adminMessagePanel.setVisibility("rejected".equalsIgnoreCase(status) ? View.VISIBLE : View.GONE);
        holder.binding.rejectionMessage.setText(result.getAdminMessage());

        // Fires each time the last position is bound, including rebinds of that same row after
        // scrolling or a full redraw.
        if (position == getItemCount() - 1) {
            listener.lastItemRendered();
        }
    }

    private @StringRes
    int getStatusLabel(@NonNull String status) {
        switch (status) {
            case "submitted":
                return R.string.ad_status_submitted;
            case "live":
                return R.string.ad_status_live;
            case "rejected":
                return R.string.ad_status_rejected;
            case "hidden":
                return R.string.ad_status_hidden;
            case "draft":
                return R.string.ad_status_draft;
        }
        return R.string.blank;
    }

    /**
     * For submitted and rejected ads, isLive picks update or new wording: a submitted ad that is
     * live gets the submitted-update message, one that is not gets the submitted-new one.
     */
    private int getStatusMessage(MyAdResult result) {
        String status = result.getStatus();
        switch (status) {
            case "submitted":
                return result.isLive() ? R.string.ad_status_message_submitted_update : R.string.ad_status_message_submitted_new;
            case "live":
                return R.string.ad_status_message_live;
            case "rejected":
                return result.isLive() ? R.string.ad_status_message_rejected_update : R.string.ad_status_message_rejected_new;
            case "hidden":
                return R.string.ad_status_message_hidden;
            case "draft":
                return R.string.ad_status_message_draft;
        }
        return R.string.blank;
    }

    private @ColorInt
    int getStatusColor(@NonNull String status) {
        switch (status) {
            case "submitted":
                return Color.rgb(255, 128, 0);
            case "live":
                return Color.rgb(0, 200, 0);
            case "rejected":
                return Color.RED;
            case "hidden":
                return Color.GRAY;
            case "draft":
                return Color.BLUE;
        }
        return Color.BLACK;
    }

    /**
     * New items go after the existing ones, then every row is redrawn rather than only the
     * inserted range.
     */
    public void addItems(Collection<MyAdResult> items) {
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Matches rows by id with equals, so stored ids must not be null. Every matching row is
     * replaced, and each replacement triggers a full redraw. An id that matches nothing changes
     * nothing.
     */
    public void updateItem(MyAdResult item) {
        for (int n = 0; n < itemList.size(); n++) {
            if (itemList.get(n).getId().equals(item.getId())) {
                itemList.set(n, item);
                notifyDataSetChanged();
            }
        }
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface Listener {
        void editClicked(MyAdResult ad);

        void messagesClicked(MyAdResult ad);

        void activateClicked(MyAdResult ad);

        void viewClicked(MyAdResult ad);

        void lastItemRendered();
    }
}
