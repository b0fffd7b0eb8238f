/*
 * Shows the discussions returned by DiscussionsService.myDiscussions, loaded once in onCreate with
 * no paging, and offers a button that opens PostDiscussionActivity. The request's callback fills
 * the adapter and hides the progress view when the request completes.
 */
package com.drateno.app.discussions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drateno.R;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.common.models.discussions.DiscussionInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.databinding.ActivityMyDiscussionsBinding;

import java.util.List;

public class MyDiscussionsActivity extends AppCompatActivity {

    private ActivityMyDiscussionsBinding binding;
    /**
     * Created with the activity and attached to the list before the request starts, so the
     * callback can fill it directly.
     */
    private final DiscussionListAdapter discussionListAdapter = new DiscussionListAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_discussions);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.my_discussions_title);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.my_discussions_title);

        binding.postDiscussion.setOnClickListener((v) -> {
            AnalyticsService.INSTANCE.logEvent("post_discussion_button");
            Intent intent = new Intent(this, PostDiscussionActivity.class);
            ActionsHelper.INSTANCE.startActivity(this, intent);
        });

        binding.discussionsList.setAdapter(discussionListAdapter);
        binding.discussionsList.setLayoutManager(new LinearLayoutManager(this));
        // Hidden at start, and nothing in this class makes it visible again, even when the result
        // is empty.
        binding.noResultsText.setVisibility(View.GONE);

        LocaleManager.INSTANCE.applyLanguage(this);

        // A single request for the whole list; setItems replaces whatever the adapter held.
        DiscussionsService.INSTANCE.myDiscussions(this, new ResultCallback<List<DiscussionInfo>>() {
            @Override
            public void onResult(List<DiscussionInfo> results) {
                discussionListAdapter.setItems(results);
            }

            @Override
            public void onComplete() {
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Up arrow behaves like back; returning true marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
