/*
 * Shows a paged list of discussions, starting with trending ones and switching to search results
 * once the user searches. The fields page, isMoreData, isSearch and isLoading are shared by the
 * first load, the search button and the scroll listener. search() resets paging, getSearchResults
 * fills or extends the adapter, and reaching the last row asks DiscussionsService for the next
 * page of whichever source is active. A category picked in SelectCategoryActivity returns through
 * onActivityResult and filters later searches, and the post button opens a dialog leading to
 * posting a discussion or an ad.
 */
package com.drateno.app.discussions;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.PostAdActivity;
import com.drateno.app.screens.select_category.SelectCategoryActivity;
import com.drateno.app.utils.AlertDialogBuilder;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.discussions.DiscussionInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.databinding.ActivityDiscussionsHomeBinding;

import java.util.List;

public class DiscussionsHomeActivity extends AppCompatActivity {

    /**
     * Request code sent with the category picker; onActivityResult acts only on results carrying
     * it.
     */
    private static final int REQUEST_SELECT_CATEGORY = 1000;

    private ActivityDiscussionsHomeBinding binding;
    /**
     * Null until a category comes back from the picker; it is sent to the picker as the current
     * selection and as the filter in every search request.
     */
    private String category;

    private final DiscussionListAdapter discussionListAdapter = new DiscussionListAdapter();
    /**
     * Zero-based index of the last page requested; the scroll listener increments it before each
     * further request and search() sets it back to 0.
     */
    private int page = 0;
    /**
     * Becomes false once a page arrives empty, which stops further scroll requests; search() sets
     * it true again.
     */
    private boolean isMoreData = true;
    /**
     * Set only by search() and never cleared here, so after the first search all further paging
     * fetches search results rather than trending ones.
     */
    private boolean isSearch = false;
    /**
     * Set while a further page is on its way, so the scroll events meanwhile ask for no other page.
     */
    private boolean isLoading = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_discussions_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.discussions);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.discussions);

        this.binding.myDiscussions.setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent("my_discussion_button");
            Intent intent = new Intent(this, MyDiscussionsActivity.class);
            ActionsHelper.INSTANCE.startActivity(this, intent);
        });

        this.binding.postDiscussion.setOnClickListener(v -> showDiscussionAlert());
        this.binding.discussionsList.setAdapter(discussionListAdapter);
        this.binding.discussionsList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.category.getRoot().setOnClickListener(v -> selectCategory());
        this.binding.searchBtn.setOnClickListener(v -> search());
        this.binding.noResultsText.setVisibility(View.GONE);

        LocaleManager.INSTANCE.applyLanguage(this);

        // Page 0 of trending discussions; setItems replaces the adapter contents and the progress
        // view is hidden in onComplete.
        DiscussionsService.INSTANCE.trending(this, page, new ResultCallback<List<DiscussionInfo>>() {
            @Override
            public void onResult(List<DiscussionInfo> results) {
                discussionListAdapter.setItems(results);
            }

            @Override
            public void onComplete() {
                binding.progress.setVisibility(View.GONE);
            }
        });

        this.binding.discussionsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Without the isLoading check, every scroll event near the bottom would start
                // another request before the pending one finished.
                if (isLastVisible(recyclerView) && isMoreData && !isLoading) {
                    // Incremented before the request so the service gets the next index, e.g.
                    // after the first load the page goes from 0 to 1.
                    page += 1;
                    isLoading = true;
                    if (!isSearch) {
                        DiscussionsService.INSTANCE.trending(DiscussionsHomeActivity.this, page, new ResultCallback<List<DiscussionInfo>>() {
                            @Override
                            public void onResult(List<DiscussionInfo> results) {
                                discussionListAdapter.addItems(results);
                                // An empty page marks the end; any non-empty page keeps paging
                                // open, even a short one.
                                isMoreData = !results.isEmpty();
                            }
                            @Override
                            public void onComplete() {
                                // Clearing the flag lets the next scroll to the bottom request
                                // another page.
                                isLoading = false;
                                binding.progress.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        // Reads the search box again, so the next page is requested with the text
                        // it holds now, together with the current page and category.
                        getSearchResults(binding.searchText.getText().toString().trim());
                    }
                }
            }

            boolean isLastVisible(RecyclerView recyclerView) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // NO_POSITION means no item is completely visible, as with an empty list. For
                // example, with 20 items this is true once position 19 is fully on screen.
                return ((lastPosition != RecyclerView.NO_POSITION) && (lastPosition >= itemCount - 1));
            }
        });
    }

    /**
     * The message comes from app configuration under a key ending in the current language code, so
     * each language has its own text. The positive button goes to PostDiscussionActivity and the
     * negative to PostAdActivity, each dismissing the dialog and logging its own analytics event.
     */
    private void showDiscussionAlert() {
        String postConfirmationMessage = AppContext.getInstance()
                .getConfiguration("discussion.confirmation-message-" + LocaleManager.INSTANCE.getLanguage());

        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        alertDialogBuilder.setMessage(postConfirmationMessage)
                .setPositiveButtonText(getString(R.string.post_new_discussion))
                .setNegativeButtonText(getString(R.string.post_ad_button_discussion))
                .setListener(new AlertDialogBuilder.EventListener() {
                    @Override
                    public void listenPositiveEvent(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        AnalyticsService.INSTANCE.logEvent("post_discussion_button");
                        Intent intent = new Intent(DiscussionsHomeActivity.this, PostDiscussionActivity.class);
                        ActionsHelper.INSTANCE.startActivity(DiscussionsHomeActivity.this, intent);
                    }

                    @Override
                    public void listenNegativeEvent(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        AnalyticsService.INSTANCE.logEvent("post_ad_button_discussion_list");
                        Intent intent = new Intent(DiscussionsHomeActivity.this, PostAdActivity.class);
                        ActionsHelper.INSTANCE.startActivity(DiscussionsHomeActivity.this, intent);
                    }
                });
        alertDialogBuilder.showAlert();
        alertDialogBuilder.setCancelable(true);
    }

    /**
     * An empty or whitespace-only box only shows a toast and leaves the list and paging state
     * untouched. Otherwise the list is hidden and the progress shown until getSearchResults
     * answers.
     */
    private void search() {
        String query = binding.searchText.getText().toString().trim();
        if(query.isEmpty()) {
            Toast.makeText(this, "Please enter text to search", Toast.LENGTH_SHORT).show();
            return;
        }
        page = 0;
        isMoreData = true;
        binding.progress.setVisibility(View.VISIBLE);
        binding.discussionsList.setVisibility(View.GONE);
        isSearch = true;
        getSearchResults(query);
    }

    /**
     * Page 0 replaces the list and later pages append. The empty-state text is chosen from the
     * adapter's total row count, not this page's size. Example: page 0 with no hits shows the
     * text, hides the list and sets isMoreData false, so scrolling asks for nothing more.
     */
    private void getSearchResults(String query) {
        DiscussionsService.INSTANCE.search(this, category, query, page, new ResultCallback<List<DiscussionInfo>>() {
            @Override
            public void onResult(List<DiscussionInfo> results) {
                if (page == 0) {
                    discussionListAdapter.setItems(results);
                } else {
                    discussionListAdapter.addItems(results);
                }
                boolean noResults = discussionListAdapter.getItemCount() == 0;
                binding.noResultsText.setVisibility(noResults ? View.VISIBLE : View.GONE);
                binding.discussionsList.setVisibility(noResults ? View.GONE : View.VISIBLE);
                isMoreData = !results.isEmpty();
            }

            @Override
            public void onComplete() {
                // Also clears the flag set by the scroll listener, because search paging goes
                // through this method.
                isLoading = false;
                binding.progress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled picker leaves the category unchanged; an OK result without the extra sets it
        // to null, which refreshCategory shows as no selection.
        if(resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CATEGORY) {
            category = data.getStringExtra(SelectCategoryActivity.DATA_CATEGORY_CODE);
            // Only the display changes here; the new category applies from the next search
            // request.
            refreshCategory();
        }
    }

    private void selectCategory() {
        Intent intent = new Intent(this, SelectCategoryActivity.class);
        intent.putExtra(SelectCategoryActivity.DATA_CATEGORY_CODE, category);
        ActionsHelper.INSTANCE.startActivityForResult(this, intent, REQUEST_SELECT_CATEGORY);
    }

    /**
     * A null or empty code clears the icon and label. Otherwise the CategoryInfo from AppContext
     * supplies the name and icon URL, and Picasso shows the default category drawable if the icon
     * fails to load.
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
     * Makes the toolbar's up arrow act like back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
