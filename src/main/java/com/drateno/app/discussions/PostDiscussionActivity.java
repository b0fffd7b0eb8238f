/*
 * Lets the user write a new discussion, choose its category through SelectCategoryActivity, and
 * attach a picture from the AddPictureFragment at R.id.photo. onActivityResult sets the category
 * code and refreshCategory draws it. postQuery checks the category and text, builds a
 * CreateDiscussionRequest and sends it through DiscussionsService.post behind a progress dialog.
 * On success the screen closes; on error it stays open with the input kept.
 */
package com.drateno.app.discussions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.media.AddPictureFragment;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.select_category.SelectCategoryActivity;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.discussions.CreateDiscussionRequest;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.databinding.ActivityPostDiscussionBinding;

import retrofit2.Response;

public class PostDiscussionActivity extends AppCompatActivity {

    private ActivityPostDiscussionBinding binding;
    private String category;

    /**
     * Request code for the category picker; the home screen uses the same value, and each activity
     * receives only the results of its own requests.
     */
    private final int REQUEST_SELECT_CATEGORY = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_discussion);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.post_discussion_title);
        setSupportActionBar(toolbar);
        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.category.getRoot().setOnClickListener(v -> selectCategory());
        binding.post.setOnClickListener(v -> postQuery());
        // Called with no category yet, so the picker starts with no label and the icon hidden.
        refreshCategory();
    }

    /**
     * Checks the category first, then the trimmed text; each failure shows a toast and sends
     * nothing, and whitespace-only text counts as empty.
     */
    private void postQuery() {
        if(Utils.isBlank(category)) {
            Toast.makeText(this, getString(R.string.select_category), Toast.LENGTH_SHORT).show();
            return;
        }
        String query = binding.query.getText().toString().trim();
        if(query.isEmpty()) {
            Toast.makeText(this, getString(R.string.please_enter_query), Toast.LENGTH_SHORT).show();
            return;
        }

        CreateDiscussionRequest request = new CreateDiscussionRequest();
        request.setMessage(query);
        request.setCategory(category);

        // Cast to AddPictureFragment; whatever picture that fragment holds is sent as the
        // request's photo.
        AddPictureFragment pictureFragment = (AddPictureFragment) getSupportFragmentManager().findFragmentById(R.id.photo);
        request.setPhoto(pictureFragment.getPicture());

        // The loading dialog stays up while the request runs and is dismissed in onComplete.
        ProgressDialog loader = ProgressDialog.show(this, getString(R.string.lbl_loading),
                getString(R.string.lbl_loading));
        DiscussionsService.INSTANCE.post(this, request, new ResultCallback<Response<Void>>() {
            @Override
            public void onResult(Response<Void> response) {
                Toast.makeText(PostDiscussionActivity.this, "Query posted!", Toast.LENGTH_SHORT).show();
                // finish() runs only on success, returning to the screen that opened the form.
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The form stays open with its text, category and picture, so the user can tap
                // post again.
                Toast.makeText(PostDiscussionActivity.this, "Failed to post the query!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                loader.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker keeps the earlier category; an OK result without the extra clears it
        // to null.
        if(resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CATEGORY) {
            category = data.getStringExtra(SelectCategoryActivity.DATA_CATEGORY_CODE);
            refreshCategory();
        }
    }

    private void selectCategory() {
        Intent intent = new Intent(this, SelectCategoryActivity.class);
        intent.putExtra(SelectCategoryActivity.DATA_CATEGORY_CODE, category);
        ActionsHelper.INSTANCE.startActivityForResult(this, intent, REQUEST_SELECT_CATEGORY);
    }

    /**
     * A null or empty code clears the icon and label; otherwise the name and icon come from the
     * CategoryInfo in AppContext, with a default drawable if the icon fails to load.
     */
    private void refreshCategory() {
        if(category == null || category.isEmpty()) {
            this.binding.category.icon.setImageDrawable(null);
            this.binding.category.label.setText(null);
            this.binding.category.icon.setVisibility(View.GONE);
        } else {
            CategoryInfo categoryInfo = AppContext.getInstance().getCategory(category);
            PicassoUtil.getInstance().get()
                    .load(Utils.categoryIconUrl(categoryInfo))
                    .error(R.drawable.ic_category_default)
                    .into(this.binding.category.icon);
            this.binding.category.label.setText(categoryInfo.getName());
            this.binding.category.icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Up arrow acts as back; returning true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
