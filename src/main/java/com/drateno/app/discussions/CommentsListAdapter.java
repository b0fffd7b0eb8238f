/*
 * Backs the list of comments under one discussion, drawing each comment's picture, text, author
 * and time, like count and delete button from an in-memory list. setItems replaces that list and
 * sorts it newest first. Like taps go through DiscussionsService; the returned count is written
 * into the same comment object and every row is redrawn. Delete taps are not handled here but
 * passed to the DeleteListener given at construction, which decides what to remove and calls
 * setItems again.
 */
package com.drateno.app.discussions;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.ImageViewActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.common.models.discussions.DiscussionCommentInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.DiscussionCommentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CommentsListAdapter extends RecyclerView.Adapter<CommentsListAdapter.MasonryView> {

    /**
     * The only data source for the rows; rows are read from it by position, and it is changed only
     * through setItems and clear, each followed by a full redraw.
     */
    private final List<DiscussionCommentInfo> itemList = new ArrayList<>();
    /**
     * Receives every delete tap; the adapter itself never removes a comment from itemList.
     */
    private final DeleteListener deleteListener;

    public CommentsListAdapter(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @NonNull
    @Override
    public CommentsListAdapter.MasonryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiscussionCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discussion_comment, parent, false);
        return new CommentsListAdapter.MasonryView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentsListAdapter.MasonryView holder, int position) {
        DiscussionCommentInfo comment = itemList.get(position);
        Picasso.get().load(comment.getPhoto()).into(holder.binding.picture);
        holder.binding.picture.setVisibility(comment.getPhoto() == null ? View.GONE : View.VISIBLE);
        // The listener captures the comment bound now; because rows are recycled, each bind
        // installs a fresh listener for the new comment.
        holder.binding.picture.setOnClickListener(v -> openImage(holder.binding.getRoot().getContext(), comment.getPhoto()));
        holder.binding.commentText.setText(comment.getComment());

        Context context = holder.binding.getRoot().getContext();
        holder.binding.likes.setText(String.valueOf(comment.getLikes()));
        // Produces text such as "name (formatted date)", with the date formatted by
        // Utils.formatDateTime.
        holder.binding.commentInfo.setText(comment.getCommentedBy() + " (" + Utils.formatDateTime(comment.getCommentedOn()) + ")");
        holder.binding.liked.setVisibility(comment.isLiked() ? View.VISIBLE : View.GONE);
        holder.binding.likeButton.setOnClickListener(v -> updateLike(context, comment));
        // Read on every bind from the AppContext singleton, so a change in the user's admin flag
        // shows up on the next redraw.
        boolean admin = AppContext.getInstance().getUserResponse().getUser().isAdmin();
        // Delete is offered on the user's own comments, and on all comments when the user is an
        // admin.
        holder.binding.delete.setVisibility(comment.isMine() || admin ? View.VISIBLE : View.GONE);
        holder.binding.delete.setOnClickListener(v -> deleteListener.deleteComment(comment));
    }

    /**
     * The image viewer takes a list of URLs plus a selected index; a one-element list with index 0
     * opens just this picture.
     */
    private void openImage(Context context, String link) {
        AnalyticsService.INSTANCE.logEvent("discussion_comment_picture_tap");
        Intent intent = new Intent(context, ImageViewActivity.class);
        intent.putExtra(ImageViewActivity.SELECTED_IMAGE, 0);
        intent.putStringArrayListExtra(ImageViewActivity.IMAGE_URL_ARRAY, new ArrayList<>(Arrays.asList(link)));
        ActionsHelper.INSTANCE.startActivity(context, intent);
    }

    /**
     * The current liked flag picks the call: liked sends removeCommentLike, not liked sends
     * addCommentLike. The server's new total replaces the local count instead of adding or
     * subtracting one, and notifyDataSetChanged redraws all rows because the comment's position is
     * not tracked here.
     */
    private void updateLike(Context context, DiscussionCommentInfo comment) {
        AnalyticsService.INSTANCE.logEvent("like_discussion_comment_tap");
        if (comment.isLiked()) {
            DiscussionsService.INSTANCE.removeCommentLike(context, comment.getId(), likes -> {
                comment.setLiked(false);
                comment.setLikes(likes);
                notifyDataSetChanged();
            });
        } else {
            DiscussionsService.INSTANCE.addCommentLike(context, comment.getId(), likes -> {
                comment.setLiked(true);
                comment.setLikes(likes);
                notifyDataSetChanged();
            });
        }
    }

    /**
     * addAll copies the references, not the comments, so later changes to the argument collection
     * do not alter this list, while changes to the comment objects do. Every comment needs a
     * non-null commentedOn, since getTime is called on it; for times 2000 and 1000 the comparator
     * returns a negative value for (2000, 1000), putting 2000 first.
     */
    public void setItems(Collection<DiscussionCommentInfo> comments) {
        itemList.clear();
        itemList.addAll(comments);
        // newest first
        Collections.sort(itemList, (o1, o2) -> Long.compare(o2.getCommentedOn().getTime(), o1.getCommentedOn().getTime()));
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

    /**
     * Keeps the inflated binding so binding a row reaches its views directly.
     */
    class MasonryView extends RecyclerView.ViewHolder {

        final DiscussionCommentBinding binding;

        MasonryView(DiscussionCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private DiscussionCommentInfo getCurrentComment() {
            return itemList.get(getAdapterPosition());
        }
    }

    /**
     * Implemented by the screen that owns the list; DiscussionActivity answers with a confirmation
     * dialog before deleting.
     */
    public interface DeleteListener {
        void deleteComment(DiscussionCommentInfo comment);
    }

}
