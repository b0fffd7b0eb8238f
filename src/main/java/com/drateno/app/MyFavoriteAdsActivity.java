/*
 * Shows the user's favorite ads in a vertical list and reloads them in full each time the screen
 * resumes. loadFavoriteAds fetches the whole list in one request with no paging. favoritesRequest
 * marks which answer is current, so a reply belonging to an earlier resume is dropped. The row
 * listener opens an ad or removes it from favorites, then updates the list and the empty state.
 */
package com.drateno.app;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.common.LoadingStateHandler;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.my_ads.MyFavoriteAdsListAdapter;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.AdsService;
import com.drateno.core.service.ProfileService;

import java.util.ArrayList;

public class MyFavoriteAdsActivity extends AppCompatActivity {

    private LoadingStateHandler loadingStateHandler;
    private RecyclerView adsContainer;
    /**
     * The request whose answer the list takes. A later resume sends a new one, and the older
     * answer is then ignored.
     */
    private ResultCallback<ArrayList<AdSearchResult>> favoritesRequest;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_favorite_ads);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lbl_my_favorite_ads);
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
        adsContainer.setAdapter(myFavoriteAdsListAdapter);

        // It is created in onCreate, before onResume runs the first load that uses it.
        loadingStateHandler = LoadingStateHandler.from(this, R.id.noResultsText, R.id.progressBar);

        LocaleManager.INSTANCE.applyLanguage(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is cleared first so each resume shows only the newest answer instead of adding
        // rows to the old ones.
        myFavoriteAdsListAdapter.clear();
        loadFavoriteAds();
    }

    private void loadFavoriteAds() {
        loadingStateHandler.loading();
        // The field is assigned before the call, so this callback is already the current one when
        // its answer arrives.
        AdsService.INSTANCE.getMyFavoriteAds(this, favoritesRequest = new ResultCallback<ArrayList<AdSearchResult>>() {
            @Override
            public void onResult(ArrayList<AdSearchResult> favoriteAds) {
                // An answer to a request replaced by a later resume stops here and adds nothing.
                if (this != favoritesRequest) return;
                runOnUiThread(() -> {
                    myFavoriteAdsListAdapter.addItems(favoriteAds);
                });
                // loaded receives the size of this answer, so an empty favorites list passes 0.
                loadingStateHandler.loaded(favoriteAds.size());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * This must stay above the adapter field. Field initializers run in text order, so an adapter
     * declared first would receive a null listener.
     */
    private final MyFavoriteAdsListAdapter.Listener listener = new MyFavoriteAdsListAdapter.Listener() {
        @Override
        public void viewClicked(AdSearchResult ad) {
            ActionsHelper.INSTANCE.openAd(MyFavoriteAdsActivity.this, ad.getId());
        }

        @Override
        public void removeClicked(AdSearchResult ad) {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.MY_FAVORITE_AD_REMOVE_BUTTON);
            loadingStateHandler.loading();
            // Loading shows while the service works. In the callback the row is updated in the
            // adapter and the state gets the remaining item count, so removing the last favorite
            // passes 0.
            ProfileService.INSTANCE.favoriteAd(MyFavoriteAdsActivity.this, ad.getId(), () -> {
                myFavoriteAdsListAdapter.updateFavoriteList(ad);
                loadingStateHandler.loaded(myFavoriteAdsListAdapter.getItemCount());
            });
        }
    };
    private final MyFavoriteAdsListAdapter myFavoriteAdsListAdapter = new MyFavoriteAdsListAdapter(listener);


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
