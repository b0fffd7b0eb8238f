/*
 * Hosts a search screen made of a criteria fragment and a results fragment declared in the layout.
 * It also has a collapsing toolbar with share and up actions, and a button that starts posting an
 * ad. onCreate looks both fragments up, has the criteria fragment apply its criteria, and runs one
 * initial search. It then routes later searches from the criteria fragment straight to the results
 * fragment's search method.
 */
package com.drateno.app.screens.search;

import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.location.LocationListener;
import com.drateno.R;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.SearchFragment;
import com.drateno.app.screens.post.list.SearchResultsFragment;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.ActivitySearchBinding;

public class SearchActivity extends AppCompatActivity implements SearchFragment.OnSearchListener, LocationListener {
    private ActivitySearchBinding binding;
    private SearchFragment searchFragment;
    private SearchResultsFragment searchResultsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // Both fragments come from the layout inflated just above, so these lookups must follow
        // setContentView; the casts assume those ids hold exactly these fragment types.
        searchFragment = (SearchFragment) getSupportFragmentManager().findFragmentById(R.id.searchFragment);
        searchResultsFragment = (SearchResultsFragment) getSupportFragmentManager().findFragmentById(R.id.resultsFragment);

        setSupportActionBar(binding.toolbar);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The title is set to a single space, so the collapsing toolbar shows no visible title
        // text.
        binding.collapsingToolbar.setTitle(" ");
        binding.postAdButton.setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_POST_ADD_BUTTON);
            ActionsHelper.INSTANCE.postAd(this, null);
        });
        // Criteria are applied before the first search so that search uses them; the listener is
        // set only afterwards, so this initial query is run once directly rather than through the
        // listener.
        searchFragment.applyCriteria();
        searchResultsFragment.search();
        searchFragment.setSearchListener(searchResultsFragment::search);
        LocaleManager.INSTANCE.applyLanguage(this);
    }

    @Override
    public void onSearchSelected() {
        // Only logs an analytics event; the actual searching is driven by the listener wired in
        // onCreate.
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_SEARCH_BUTTON);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the share item is handled here; every other item, including home, falls through to
        // the superclass.
        if (item.getItemId() == R.id.shareMenu) {
            shareApp();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    private void shareApp() {
        AnalyticsService.INSTANCE.logEvent("share");
        ActionsHelper.INSTANCE.shareApp(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

}
