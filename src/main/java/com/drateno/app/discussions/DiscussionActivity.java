/*
 * Shows one discussion and its comments, loaded by the id in the "discussion-id" extra; a blank id
 * closes the screen at once. Details arrive asynchronously from DiscussionsService into
 * discussionDetails, and after every change (load, like, new comment, deleted comment) updateUi
 * redraws the header, counts, comment list and delete menu item from that object. A picture for a
 * new comment comes back from AddPictureActivity as a base64 string, held until the comment is
 * posted or the preview is tapped to drop it. The options menu and the details can arrive in
 * either order, so both onCreateOptionsMenu and the details callback end in updateUi.
 */
package com.drateno.app.discussions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.ImageViewActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.media.AddPictureActivity;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.PictureHelper;
import com.drateno.common.models.discussions.CommentDiscussionRequest;
import com.drateno.common.models.discussions.DiscussionCommentInfo;
import com.drateno.common.models.discussions.DiscussionDetails;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.databinding.ActivityDiscussionBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiscussionActivity extends AppCompatActivity implements CommentsListAdapter.DeleteListener {

    private ActivityDiscussionBinding binding;
    /**
     * Null until the details request returns; afterwards it is changed in place by likes and
     * comment edits, never reloaded.
     */
    private DiscussionDetails discussionDetails;
    /**
     * Built in a field initializer with this activity as its delete listener, so it exists before
     * onCreate attaches it to the RecyclerView.
     */
    private final CommentsListAdapter commentsListAdapter = new CommentsListAdapter(this);
    /**
     * Matched in onActivityResult to recognise the picture returned by AddPictureActivity.
     */
    public static final int ADD_COMMENT_PICTURE_REQUEST = 1000;
    /**
     * Base64 text of the picture attached to the next comment; null means no picture, and it is
     * sent as-is in the post request.
     */
    private String base64CommentPicture;
    /**
     * Null until onCreateOptionsMenu runs, which is why updateUi checks it before use.
     */
    private MenuItem deleteMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discussion);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.discussion_details_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A missing extra gives null, which Utils.isBlank treats like an empty id, so the activity
        // finishes before any request is made.
        String discussionId = getIntent().getStringExtra("discussion-id");
        if (Utils.isBlank(discussionId)) {
            finish();
            return;
        }

        ProgressDialog loader = ProgressDialog.show(this, getString(R.string.lbl_loading), getString(R.string.lbl_loading));
        DiscussionsService.INSTANCE.details(this, discussionId, new ResultCallback<DiscussionDetails>() {
            @Override
            public void onResult(DiscussionDetails result) {
                // discussionDetails stays null until this point, and the like, post and delete
                // handlers do nothing before it. The image is shown only from here on.
                discussionDetails = result;
                updateUi();
            }

            @Override
            public void onComplete() {
                loader.dismiss();
            }

        });

        // Listeners are attached while the details request is still running, so each handler that
        // needs discussionDetails checks it first.
        binding.photo.setOnClickListener(v -> openImage());
        binding.likeButton.setOnClickListener(v -> updateLike());
        binding.postCommentButton.setOnClickListener(v -> postComment());
        binding.addCommentPictureButton.setOnClickListener(v -> addCommentPicture());
        // Tapping the preview of the attached picture removes it.
        binding.commentPictureContainer.setOnClickListener(v -> removeCommentPicture());
        binding.commentsList.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsListAdapter);
        // Sets the starting state: no picture, so the add button is shown and the preview hidden.
        updateCommentPicture();
    }

    private void addCommentPicture() {
        Intent intent = new Intent(this, AddPictureActivity.class);
        ActionsHelper.INSTANCE.startActivityForResult(this, intent, ADD_COMMENT_PICTURE_REQUEST);
    }

    private void removeCommentPicture() {
        this.base64CommentPicture = null;
        updateCommentPicture();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, leaving any previous picture in
        // place.
        if (resultCode == RESULT_OK && requestCode == ADD_COMMENT_PICTURE_REQUEST) {
            String base64 = data.getStringExtra(AddPictureActivity.DATA_PICTURE_BASE64);
            // A result without the picture extra also keeps the earlier picture.
            if (base64 != null) {
                this.base64CommentPicture = base64;
                updateCommentPicture();
            }
        }
    }

    /**
     * Keeps the add button and the preview container mutually exclusive, and decodes the base64
     * into a bitmap each time a picture is set.
     */
    private void updateCommentPicture() {
        binding.addCommentPictureButton.setVisibility(base64CommentPicture == null ? View.VISIBLE : View.GONE);
        binding.commentPictureContainer.setVisibility(base64CommentPicture == null ? View.GONE : View.VISIBLE);
        if (base64CommentPicture == null) {
            binding.commentPicture.setImageBitmap(null);
        } else {
            binding.commentPicture.setImageBitmap(PictureHelper.createBitmapFromBase64(base64CommentPicture));
        }
    }

    private void postComment() {
        String comment = binding.commentText.getText().toString();
        // Blank text blocks posting even when a picture is attached, and so do details that never
        // loaded.
        if (Utils.isBlank(comment) || discussionDetails == null) {
            return;
        }
        CommentDiscussionRequest request = new CommentDiscussionRequest();
        request.setComment(comment);
        request.setPhoto(base64CommentPicture);
        ProgressDialog loader = ProgressDialog.show(this, getString(R.string.lbl_loading), getString(R.string.lbl_loading));
        DiscussionsService.INSTANCE.postComment(this, discussionDetails.getId(), request, new ResultCallback<DiscussionCommentInfo>() {
            @Override
            public void onResult(DiscussionCommentInfo result) {
                Utils.hideKeyboard(DiscussionActivity.this);
                binding.commentText.setText(null);
                // A new list made from the current comments plus the comment the server returned
                // is stored back, so updateUi recounts the comments and the adapter re-sorts them,
                // with the newest comment first.
                List<DiscussionCommentInfo> comments = new ArrayList<>(discussionDetails.getComments());
                comments.add(result);
                discussionDetails.setComments(comments);
                // Clears the attached picture so it is not sent again with the next comment.
                removeCommentPicture();
                updateUi();
            }

            @Override
            public void onComplete() {
                loader.dismiss();
            }

        });
    }

    /**
     * Every caller runs this only once discussionDetails is set: the load callback, the post and
     * like callbacks that follow their null checks, the comment-delete callback reachable only
     * from rows drawn here, and onCreateOptionsMenu behind its own check.
     */
    private void updateUi() {
        if (Utils.isNotBlank(discussionDetails.getPhoto())) {
            binding.photo.setVisibility(View.VISIBLE);
            Picasso.get().load(discussionDetails.getPhoto()).into(binding.photo);
        } else {
            binding.photo.setVisibility(View.GONE);
        }
        binding.message.setText(discussionDetails.getMessage());
        binding.nameText.setText(discussionDetails.getPostedBy());
        binding.dateText.setText(Utils.formatDateTime(discussionDetails.getPostedOn()));

        // For three comments this shows "3 " followed by the comments label.
        binding.comments.setText(discussionDetails.getComments().size() + " " + getString(R.string.comments));
        binding.likeButtonLabel.setText(discussionDetails.getLikes() + " " + getString(R.string.likes));
        // INVISIBLE rather than GONE keeps the icon's space, so the like label does not shift when
        // the state toggles.
        binding.likedIcon.setVisibility(discussionDetails.isLiked() ? View.VISIBLE : View.INVISIBLE);
        commentsListAdapter.setItems(discussionDetails.getComments());
        boolean admin = AppContext.getInstance().getUserResponse().getUser().isAdmin();
        // deleteMenu is assigned in onCreateOptionsMenu, which runs updateUi again if the details
        // came first. Deleting the discussion is offered to its owner or to an admin.
        if (deleteMenu != null) deleteMenu.setVisible(discussionDetails.isMine() || admin);
    }

    private void updateLike() {
        // The tap is logged before the null check, so taps made before the details load are
        // counted too.
        AnalyticsService.INSTANCE.logEvent("like_discussion_tap");
        if (discussionDetails == null) return;
        // The liked flag decides whether the like is removed or added; the server returns the new
        // total, which replaces the local count.
        if (discussionDetails.isLiked()) {
            DiscussionsService.INSTANCE.removeLike(this, discussionDetails.getId(), likes -> {
                discussionDetails.setLiked(false);
                discussionDetails.setLikes(likes);
                updateUi();
            });
        } else {
            DiscussionsService.INSTANCE.addLike(this, discussionDetails.getId(), likes -> {
                discussionDetails.setLiked(true);
                discussionDetails.setLikes(likes);
                updateUi();
            });
        }
    }

    @Override
    public void deleteComment(DiscussionCommentInfo comment) {
        // Nothing is deleted until the user confirms. On success, remove(Object) takes the comment
        // out of a copy of the list; the adapter holds the same instances as discussionDetails, so
        // the tapped object is the one found.
        new AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(R.string.delete_comment_title)
                .setMessage(R.string.delete_comment_message)
                .setPositiveButton(R.string.lbl_yes, (dialog, which) -> DiscussionsService.INSTANCE.deleteComment(this, comment.getId(), result -> {
                    List<DiscussionCommentInfo> comments = new ArrayList<>(discussionDetails.getComments());
                    comments.remove(comment);
                    discussionDetails.setComments(comments);
                    updateUi();
                }))
                .setNegativeButton(R.string.lbl_no, null)
                .show();
    }

    private void openImage() {
        AnalyticsService.INSTANCE.logEvent("discussion_picture_tap");
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra(ImageViewActivity.SELECTED_IMAGE, 0);
        // The viewer gets a one-element URL list with index 0 selected.
        intent.putStringArrayListExtra(ImageViewActivity.IMAGE_URL_ARRAY, new ArrayList<>(Arrays.asList(discussionDetails.getPhoto())));
        ActionsHelper.INSTANCE.startActivity(this, intent);
    }

    /**
     * On confirmed deletion the activity finishes, returning to whatever screen opened it.
     */
    private void deleteDiscussion() {
        if (discussionDetails == null) return;
        new AlertDialog.Builder(this, R.style.AlertDialog)
                .setTitle(R.string.delete_discussion_title)
                .setMessage(R.string.delete_discussion_message)
                .setPositiveButton(R.string.lbl_yes, (dialog, which) -> DiscussionsService.INSTANCE.delete(this, discussionDetails.getId(), result -> finish()))
                .setNegativeButton(R.string.lbl_no, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == R.id.delete) {
            deleteDiscussion();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_discussion, menu);
        // Stored so updateUi can show the item only to the discussion's owner or an admin.
        deleteMenu = menu.findItem(R.id.delete);
        // If the details arrived before the menu existed, their updateUi call skipped the menu
        // item; this call sets its visibility now.
        if (discussionDetails != null) updateUi();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like back, returning to the previous screen rather than a
        // fixed parent.
        onBackPressed();
        return true;
    }

}
