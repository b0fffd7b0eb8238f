/*
 * Lists discussion summaries as rows with a photo or category icon, the message, and like and
 * comment counts; tapping a row logs the tap and opens that discussion by id through
 * ActionsHelper. The list is filled from outside: setItems replaces the rows, addItems appends a
 * further batch, and clear empties them. Each of these redraws every row with
 * notifyDataSetChanged.
 */
package com.drateno.app.discussions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.discussions.DiscussionInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.DiscussionItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DiscussionListAdapter extends RecyclerView.Adapter<DiscussionListAdapter.MasonryView> {

    /**
     * Rows keep the order they were given in; unlike the comments list, nothing is sorted here.
     */
    private final List<DiscussionInfo> itemList = new ArrayList<>();

    @NonNull
    @Override
    public DiscussionListAdapter.MasonryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiscussionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discussion_item, parent, false);
        return new DiscussionListAdapter.MasonryView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussionListAdapter.MasonryView holder, int position) {
        DiscussionInfo discussion = itemList.get(position);
        // Without a photo the row shows a category icon; for a subcategory, the parent category is
        // looked up and its icon is used, so a discussion in subcategory S under parent P shows
        // P's icon.
        if (Utils.isBlank(discussion.getPhoto())) {
            CategoryInfo category = AppContext.getInstance().getCategory(discussion.getCategory());
            if (category.getParent() != null) {
                category = AppContext.getInstance().getCategory(category.getParent());
                Picasso.get().load(Utils.categoryIconUrl(category)).into(holder.binding.photo);
            } else {
                Picasso.get().load(Utils.categoryIconUrl(category)).into(holder.binding.photo);
            }
            // FIT_CENTER shows the whole icon, and CENTER_CROP makes a photo fill the frame; both
            // branches set a scale type because a recycled row keeps the previous one.
            holder.binding.photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            Picasso.get().load(discussion.getPhoto()).into(holder.binding.photo);
            holder.binding.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        holder.binding.details.setText(discussion.getMessage());
        Context context = holder.binding.getRoot().getContext();
        holder.binding.likes.setText(discussion.getLikes() + " " + context.getString(R.string.likes));
        // Here getComments is a count, printed as, for example, "5 " followed by the comments
        // label.
        holder.binding.comments.setText(discussion.getComments() + " " + context.getString(R.string.comments));
        holder.binding.getRoot().setOnClickListener(v -> openDiscussion(context, discussion));
    }

    private void openDiscussion(Context context, DiscussionInfo discussion) {
        AnalyticsService.INSTANCE.logEvent("discussion_tap");
        ActionsHelper.INSTANCE.openDiscussion(context, discussion.getId());
    }

    public void setItems(Collection<DiscussionInfo> discussions) {
        itemList.clear();
        itemList.addAll(discussions);
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates, so a discussion delivered in two batches appears
     * twice.
     */
    public void addItems(Collection<DiscussionInfo> discussions) {
        itemList.addAll(discussions);
        notifyDataSetChanged();
    }

    public void clear() {
        this.itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    class MasonryView extends RecyclerView.ViewHolder {

        final DiscussionItemBinding binding;

        MasonryView(DiscussionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Reads the item at the holder's current adapter position.
         */
        private DiscussionInfo getCurrentDiscussion() {
            return itemList.get(getAdapterPosition());
        }
    }

}
