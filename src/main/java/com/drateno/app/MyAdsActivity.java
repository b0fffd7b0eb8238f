/*
 * Lists the user's own ads page by page in a vertical RecyclerView and handles the actions on each
 * row. onCreate wires the list to the adapter and requests the first page. Each time the adapter
 * reports its last row rendered, loadMoreAds asks AdsService for the next page; currentPage,
 * noMoreResults and pageRequest together keep a single page request pending and stop after the
 * last page. Hiding an ad asks for a reason in a single-choice dialog, while reactivating
 * resubmits it. Both show a progress dialog and lead to reload, which restarts paging from page 0.
 */
package com.drateno.app;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.LoadingStateHandler;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.my_ads.MyAdsListAdapter;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.chats.ChatsActivity;
import com.drateno.app.screens.home.PostAdActivity;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.KeyLabelPair;
import com.drateno.common.models.response.MyAdResult;
import com.drateno.common.models.response.PagedResponse;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.AdsService;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MyAdsActivity extends AppCompatActivity {

    private LoadingStateHandler loadingStateHandler;
    private RecyclerView adsContainer;
    /**
     * Zero-based number of the next page to ask for. It advances by one after each accepted
     * answer.
     */
    private int currentPage = 0;
    /**
     * Taken from the latest answer's isLastPage flag. Once true, loadMoreAds returns without a
     * request until reload clears it.
     */
    private boolean noMoreResults = false;
    /**
     * The page request still awaiting its answer. loadMoreAds sends no other while it is set, and
     * reload drops it, so its answer is then ignored.
     */
    private ResultCallback<PagedResponse<MyAdResult>> pageRequest;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_ads);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lbl_my_ads);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        LocaleManager.INSTANCE.applyLanguage(this);

        // The layout may make myAdsContent the list itself or a container that holds adsContainer;
        // both shapes are accepted.
        final View myAdsContent = findViewById(R.id.myAdsContent);
        if (myAdsContent instanceof RecyclerView) {
            adsContainer = (RecyclerView) myAdsContent;
        } else {
            adsContainer = myAdsContent.findViewById(R.id.adsContainer);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        adsContainer.setLayoutManager(layoutManager);
        // The adapter field is initialized when the activity is constructed, before onCreate runs,
        // so it is already set here.
        adsContainer.setAdapter(myAdsListAdapter);

        Button btnPost = findViewById(R.id.btnPost);
        btnPost.setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.AD_POST_ADD);
            Intent intent = new Intent(MyAdsActivity.this, PostAdActivity.class);
            ActionsHelper.INSTANCE.startActivity(MyAdsActivity.this, intent);
        });

        loadingStateHandler = LoadingStateHandler.from(this, R.id.noResultsText, R.id.progressBar);

        // loadingStateHandler has to exist before this call, because loadMoreAds calls loading()
        // on it first.
        loadMoreAds();

        LocaleManager.INSTANCE.applyLanguage(this);
    }

    /**
     * Fetches currentPage and appends it to the list. Does nothing once the last page has arrived
     * or while a page is still loading.
     */
    private void loadMoreAds() {
        if (noMoreResults || pageRequest != null) return;
        loadingStateHandler.loading();
        // pageRequest is assigned before getMyAds receives the callback, so the guard above blocks
        // a second call while this one is pending.
        AdsService.INSTANCE.getMyAds(this, currentPage, pageRequest = new ResultCallback<PagedResponse<MyAdResult>>() {
            @Override
            public void onResult(PagedResponse<MyAdResult> pagedResponse) {
                // After reload sets pageRequest to null or to a newer request, a stale answer
                // stops here and neither adds rows nor moves currentPage.
                if (this != pageRequest) return;
                noMoreResults = pagedResponse.isLastPage();
                // Rows are added on the UI thread, but the counter advances right away. With pages
                // 0 and 1 accepted, the next request asks for page 2.
                runOnUiThread(() -> myAdsListAdapter.addItems(pagedResponse.getResults()));
                currentPage++;
                // loaded receives this page's row count, not the total number of rows in the list.
                loadingStateHandler.loaded(pagedResponse.getResults().size());
            }

            @Override
            public void onComplete() {
                // Only the current request clears the field, so a stale request finishing cannot
                // unblock loadMoreAds while a newer page is still loading.
                if (this == pageRequest) pageRequest = null;
            }
        });
    }

    /**
     * noMoreResults and pageRequest must be cleared before loadMoreAds, or the call would return at
     * once. The adapter is cleared so page 0 is not appended to the old rows.
     */
    private void reload() {
        currentPage = 0;
        noMoreResults = false;
        pageRequest = null;
        myAdsListAdapter.clear();
        loadMoreAds();
    }

    /**
     * Row actions arrive through this listener, and lastItemRendered is what drives paging.
     */
    private final MyAdsListAdapter myAdsListAdapter = new MyAdsListAdapter(new MyAdsListAdapter.Listener() {
        @Override
        public void editClicked(final MyAdResult myAdItem) {
            ActionsHelper.INSTANCE.postAd(MyAdsActivity.this, myAdItem.getId());
        }

        @Override
        public void messagesClicked(final MyAdResult myAdItem) {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.AD_MESSAGES);
            Intent intent = new Intent(MyAdsActivity.this, ChatsActivity.class);

            intent.putExtra(ChatsActivity.AD_ID, myAdItem.getId());
            intent.putExtra(ChatsActivity.AD_TITLE, myAdItem.getTitle());
            intent.putExtra(ChatsActivity.AD_IMAGE, myAdItem.getPhotoUrl());

            ActionsHelper.INSTANCE.startActivity(MyAdsActivity.this, intent);
        }

        @Override
        public void activateClicked(final MyAdResult myAdItem) {
            // A status of hidden, in any letter case, makes the button reactivate. Any other
            // status makes it hide the ad after confirmation.
            if ("hidden".equalsIgnoreCase(myAdItem.getStatus())) {
                AnalyticsService.INSTANCE.logEvent("ad_activate");
                resubmitAd(myAdItem);
            } else {
                AnalyticsService.INSTANCE.logEvent("ad_deactivate");
                showHideConfirmation(myAdItem);
            }
        }

        private void showHideConfirmation(MyAdResult myAdItem) {
            // Labels are shown in list order, so a chosen index maps straight back to the key at
            // the same position.
            final List<KeyLabelPair> keyLabelPairs = AppContext.getInstance().getHideAdReasons();
            String[] items = new String[keyLabelPairs.size()];
            for (int i = 0; i < keyLabelPairs.size(); i++) {
                items[i] = keyLabelPairs.get(i).getLabel();
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(MyAdsActivity.this, R.style.AlertDialog);

            // -1 means no reason has been chosen, and it also leaves no row preselected. The click
            // lambda records the tapped index.
            final AtomicInteger selectedIndex = new AtomicInteger(-1);

            builder.setTitle(getString(R.string.msg_ad_decativate_alert) + "\n" + getString(R.string.select_hide_ad_reason))
                    .setSingleChoiceItems(items, selectedIndex.get(), (dialog, which) -> selectedIndex.set(which))
                    .setPositiveButton(R.string.lbl_yes, (dialog, id) -> {
                        // Pressing yes with no reason shows a toast and opens a fresh dialog whose
                        // index starts again at -1.
                        if (selectedIndex.get() < 0) {
                            Toast.makeText(MyAdsActivity.this, R.string.select_hide_ad_reason, Toast.LENGTH_LONG).show();
                            showHideConfirmation(myAdItem);
                            return;
                        }
                        // The reason's key is sent, not its label.
                        hideAd(myAdItem, keyLabelPairs.get(selectedIndex.get()).getKey());
                    })
                    .setNegativeButton(R.string.lbl_no, null);

            builder.create().show();
        }

        private void hideAd(MyAdResult myAdItem, String selectedReason) {
            final ProgressDialog progressDialog = ProgressDialog.show(MyAdsActivity.this, getString(R.string.lbl_loading), getString(R.string.lbl_loading));

            AdsService.INSTANCE.hideAd(MyAdsActivity.this, myAdItem.getId(), selectedReason, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    progressDialog.dismiss();
                    // The list is rebuilt from page 0 so that the ad's new state shows.
                    reload();
                }

                @Override
                public void onComplete() {
                    // onComplete dismisses the dialog as well, so closing it does not rely on
                    // onResult alone.
                    progressDialog.dismiss();
                }
            });
        }

        private void resubmitAd(MyAdResult myAdItem) {
            final ProgressDialog progressDialog = ProgressDialog.show(MyAdsActivity.this, getString(R.string.lbl_loading), getString(R.string.lbl_loading));
            AdsService.INSTANCE.resubmitAd(MyAdsActivity.this, myAdItem.getId(), new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    progressDialog.dismiss();

                    // After resubmission a notice is shown, and the list reloads only when OK is
                    // pressed.
                    new AlertDialog.Builder(MyAdsActivity.this, R.style.AlertDialog)
                            .setTitle(R.string.lbl_post_ad)
                            .setMessage(R.string.msg_ad_posted)
                            .setPositiveButton(R.string.lbl_ok, (dialog, which) -> reload())
                            .setCancelable(true)
                            .show();
                }

                @Override
                public void onComplete() {
                    progressDialog.dismiss();
                }
            });
        }

        @Override
        public void viewClicked(final MyAdResult myAdItem) {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.AD_VIEW);
            ActionsHelper.INSTANCE.openAd(MyAdsActivity.this, myAdItem.getId());
        }

        @Override
        public void lastItemRendered() {
            // Reaching the end of the list asks for the next page. loadMoreAds ignores this while
            // a page is loading or after the last page.
            loadMoreAds();
        }
    });

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
