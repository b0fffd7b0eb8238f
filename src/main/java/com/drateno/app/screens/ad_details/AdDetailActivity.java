/*
 * Shows one ad: its media pager, text, price, location, custom attributes, similar ads and the
 * seller's other ads. onCreate resolves the ad id, shows a loader and asks AdsService for the
 * public ad. The result is stored in adInfo before loadAdInfo fills the views, hands the ad to the
 * share and contact fragments and starts the distance, similar-ads and user-ads lookups.
 * loadSimilarAds and loadUserAds read the adInfo field, so they depend on that order. The options
 * menu supplies favoriteMenuItem, which updateFavoriteButton tints to show whether the ad is a
 * favourite.
 */
package com.drateno.app.screens.ad_details;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.util.CollectionUtils;
import com.drateno.R;
import com.drateno.app.FeedbackActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.PriceFormatter;
import com.drateno.app.common.SelectedLocation;
import com.drateno.app.common.SlideDotsHelper;
import com.drateno.app.common.Utils;
import com.drateno.app.custom_attrs.CustomAttrService;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.home.CriteriaMatchingAdsFragment;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.post.adapter.AdMediaPagerAdapter;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.CustomAttrInfo;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.request.AdSearchRequest;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.service.AdsService;
import com.drateno.core.service.ProfileService;
import com.drateno.core.service.RefDataService;
import com.drateno.core.service.SearchService;
import com.drateno.core.ui.LocationRenderer;
import com.drateno.databinding.ActivityAdDetailBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class AdDetailActivity extends AppCompatActivity {
    private ActivityAdDetailBinding binding;

    private PublicAdInfo adInfo;

    private MenuItem favoriteMenuItem;

    private SlideDotsHelper slideDotsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ad_detail);
        // The callback moves the pager to the position the helper reports, while onPageSelected in
        // loadAdInfo moves the dots back when the user swipes, keeping the two in step.
        slideDotsHelper = new SlideDotsHelper(binding.dotLayout, pos -> binding.viewPager.setCurrentItem(pos), 10, 5);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayUseLogoEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);
        // The id comes from the "ad-id" extra or, for a deep link, from the last path segment. For
        // ".../a/abc123", ".../a/abc123/" and ".../a/abc123?ref=x" the id is "abc123".
        String adId = getIntent().getStringExtra("ad-id");
        if(adId==null && getIntent().getData() != null) {
            adId = getIntent().getData().getLastPathSegment();
        }

        // The loader's title and message use the same loading string.
        ProgressDialog loader = ProgressDialog.show(this, getString(R.string.lbl_loading),
                getString(R.string.lbl_loading));
        // On success the loader stays open until onComplete dismisses it. On error it is dismissed
        // there, and the dialog's OK or its cancelling closes the activity.
        AdsService.INSTANCE.getPublicAdInfo(this, adId, new ResultCallback<PublicAdInfo>() {
            @Override
            public void onResult(PublicAdInfo adInfo) {
                // Stored before loadAdInfo runs, because loadSimilarAds, loadUserAds and the
                // favourite menu action read this field rather than a parameter.
                AdDetailActivity.this.adInfo = adInfo;
                loadAdInfo(toolbar, adInfo);
            }

            @Override
            public void onError(int status, String error) {
                loader.dismiss();
                new AlertDialog.Builder(AdDetailActivity.this).setTitle(R.string.lbl_error).setMessage(R.string.ad_not_loaded).setPositiveButton(R.string.lbl_ok, (dialog, whichButton) -> finish()).setCancelable(true).setOnCancelListener(dialog -> finish()).show();
            }

            @Override
            public void onComplete() {
                loader.dismiss();
            }
        });

        // The key is built from the current language, so for language "en" it reads
        // "ad-page.top-warning-en". With no value configured the banner is removed from the layout
        // with GONE.
        String topWarning = AppContext.getInstance().getConfiguration("ad-page.top-warning-" + LocaleManager.INSTANCE.getLanguage());
        binding.topWarning.setText(topWarning);
        binding.topWarning.setVisibility(topWarning != null ? View.VISIBLE : View.GONE);
        LocaleManager.INSTANCE.applyLanguage(this);
    }

    /**
     * Fills every view from one loaded ad. A null ad returns at once and leaves the screen
     * unfilled.
     */
    private void loadAdInfo(Toolbar toolbar, PublicAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        AdMediaPagerAdapter adapter = new AdMediaPagerAdapter(adInfo);
        binding.viewPager.setAdapter(adapter);
        // One dot per pager page, taken from the adapter that was just built from this ad.
        slideDotsHelper.setDotCount(adapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Only page selection is handled; it marks the matching dot as the current one.
            @Override
            public void onPageSelected(int i) {
                slideDotsHelper.setPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        toolbar.setTitle(adInfo.getTitle());
        binding.detailHeading.setText(adInfo.getDescription());
        binding.nameText.setText(adInfo.getName());
        binding.dateText.setText(Utils.formatDate(adInfo.getPostedOn()));
        LocationInfo locationInfo = adInfo.getLocationInfo();
        // The tint comes from ProfileService's favourite state for this ad id.
        updateFavoriteButton(adInfo.getId());
        binding.locationText.setText(Html.fromHtml(LocationRenderer.INSTANCE.renderLocation(locationInfo)));
        // Tapping the location text and tapping the map button open the same map.
        binding.locationText.setOnClickListener(v -> shoLocationOnMap(locationInfo));
        binding.mapButton.setOnClickListener(v -> shoLocationOnMap(locationInfo));
        // The formatter combines the ad's price type with its price to build the shown text.
        binding.textViewPrice.setText(PriceFormatter.INSTANCE.format(this, adInfo.getPriceType(), adInfo.getPrice()));
        binding.reportButton.setOnClickListener(v -> reportAd(adInfo));

        // INVISIBLE rather than GONE keeps the label's space in the layout when the count is zero.
        binding.viewsLabel.setVisibility(adInfo.getViews() > 0? View.VISIBLE: View.INVISIBLE);
        binding.viewsLabel.setText(String.format(getResources().getString(R.string.ad_views_message), adInfo.getViews()));
        String safetyWarning = AppContext.getInstance().getConfiguration("ad-page.warning-" + LocaleManager.INSTANCE.getLanguage());
        // Hidden when no warning is configured for the language. The two-argument fromHtml exists
        // only from API 24; older devices use the deprecated one-argument form.
        if (safetyWarning == null) {
            binding.safetyWarning.setVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.safetyWarning.setText(Html.fromHtml(safetyWarning, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.safetyWarning.setText(Html.fromHtml(safetyWarning));
        }
        // createCustomAttrs clears the panel again itself before rebuilding it.
        binding.customAttrsPanel.removeAllViews();
        createCustomAttrs(adInfo);
        showDistance(locationInfo);

        ((ShareAdFragment) getSupportFragmentManager().findFragmentById(R.id.shareFragment)).setAdInfo(adInfo);
        ((ContactSellerFragment) getSupportFragmentManager().findFragmentById(R.id.contactPanel)).setAdInfo(adInfo);

        loadSimilarAds();
        loadUserAds();
    }

    /**
     * Reads the user's selected location from the shared SearchCriteriaHolder, asks RefDataService
     * for its details and measures the distance from there to the ad's coordinates. The distance
     * label becomes visible only once that lookup returns a result.
     */
    private void showDistance(LocationInfo adlocationInfo ){
        SearchCriteriaHolder searchCriteria = SearchCriteriaHolder.getObject();
        SelectedLocation selectedLocation = searchCriteria.getLocation();
        RefDataService.INSTANCE.getLocationDetails(AdDetailActivity.this, new ResultCallback<Response<LocationInfo>>() {
            @Override
            public void onResult(Response<LocationInfo> response) {
                double distance = calculationDistance(response.body().getGeocodeLat(),response.body().getGeocodeLon(), adlocationInfo.getGeocodeLat(), adlocationInfo.getGeocodeLon());
                // A distance of 111.19 becomes "111.19 " followed by the kms string.
                String strDistance = distance + " " +getString(R.string.kms);
                binding.textViewDistance.setText(strDistance);
                binding.textViewDistance.setVisibility(View.VISIBLE);

            }

            @Override
            public void onComplete() {

            }
        }, selectedLocation.getLocation());
    }

    /**
     * Searches by the ad's category with its title as the text. The ad itself is removed from the
     * results by a case-insensitive id match before they are shown in the similar-ads fragment. A
     * "view more" action is set only when the response says further pages exist.
     */
    private void loadSimilarAds() {
        CriteriaMatchingAdsFragment fragment = (CriteriaMatchingAdsFragment) getSupportFragmentManager().findFragmentById(R.id.matchingAdsFragment);
        fragment.setTitle(getString(R.string.similar_ads));
        AdSearchRequest searchRequest = new AdSearchRequest();
        searchRequest.setCategory(adInfo.getCategory());
        searchRequest.setText(adInfo.getTitle());
        SearchService.INSTANCE.search(this, searchRequest, adsResponse -> {
            List<AdSearchResult> filteredAds = new ArrayList<>();
            for (AdSearchResult adSearchResult: adsResponse.getResults()) {
                if(!adSearchResult.getId().equalsIgnoreCase(adInfo.getId())) {
                    filteredAds.add(adSearchResult);
                }
            }
            fragment.loadAds(filteredAds);
            if(!adsResponse.isLastPage()) {
                fragment.setViewMoreTapListener(() -> {
                    SearchCriteriaHolder searchCriteria = SearchCriteriaHolder.getObject();
                    // Clearing first keeps filters from an earlier search from carrying into this
                    // one, so the search screen repeats exactly this category and title.
                    searchCriteria.clean();
                    searchCriteria.setCategory(adInfo.getCategory());
                    searchCriteria.setText(adInfo.getTitle());
                    ActionsHelper.INSTANCE.search(this);
                });
            }

        });
    }

    /**
     * Asks for the other ads tied to this ad's id and shows the results as they come, without the
     * filtering done for similar ads.
     */
    private void loadUserAds() {
        CriteriaMatchingAdsFragment fragment = (CriteriaMatchingAdsFragment) getSupportFragmentManager().findFragmentById(R.id.userAdsFragment);
        fragment.setTitle(getString(R.string.other_ads_from_user));
        AdsService.INSTANCE.getUserAds(this, adInfo.getId(), adsResponse -> {
            fragment.loadAds(adsResponse.getResults());
        });
    }

    /**
     * Opens a map centred on the ad's coordinates at zoom 12 through a web map link, so any app
     * that handles the link can show it.
     */
    private void shoLocationOnMap(LocationInfo locationInfo) {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.AD_BUTTON_MAP);
        Uri gmmIntentUri = Uri.parse("https://www.google.com/maps/@?api=1&map_action=map&zoom=12&center=" + locationInfo.getGeocodeLat() + "," + locationInfo.getGeocodeLon());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        ActionsHelper.INSTANCE.startActivity(this, mapIntent);
    }

    private void makeFavorite(PublicAdInfo adInfo) {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.AD_BUTTON_FAVORITE);

        // Once the favourite call completes, the icon tint is refreshed from ProfileService's
        // state.
        ProfileService.INSTANCE.favoriteAd(this, adInfo.getId(), () -> {
            updateFavoriteButton(adInfo.getId());
        });
    }

    /**
     * Builds label and value rows for each custom attribute defined on the ad's category. Each
     * value is read from the ad through a getter chosen by the attribute's code and converted to
     * display text by CustomAttrService. Attributes with no display value are skipped. The wrapper
     * starts hidden and is shown only if at least one row was added.
     */
    private void createCustomAttrs(PublicAdInfo adInfo) {
        binding.customAttrsPanel.removeAllViews();
        binding.customAttrsWrapper.setVisibility(View.GONE);
        CategoryInfo categoryInfo = AppContext.getInstance().getCategory(adInfo.getCategory());
        if (CollectionUtils.isEmpty(categoryInfo.getCustomAttrs())) {
            return;
        }
        for (CustomAttrInfo attrInfo : categoryInfo.getCustomAttrs()) {
            // The getter's result is cast to String, so it must be a String or null.
            String attrValue = (String) Utils.callGetter(adInfo, attrInfo.getCode());
            String value = CustomAttrService.INSTANCE.getValueToDisplay(attrInfo, attrValue);
            if (value == null) {
                continue;
            }
            TextView labelView = new TextView(this);
            labelView.setText(Html.fromHtml("<b>" + attrInfo.getLabel() + "</b>"));
            labelView.setPadding(0, 10, 30, 10);
            labelView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            binding.customAttrsPanel.addView(labelView);

            TextView textView = new TextView(this);
            // A value "1200" with unit "sqft" shows as "1200 sqft"; without a unit only the value
            // is shown.
            textView.setText(value + (attrInfo.getUnit() != null ? " " + attrInfo.getUnit() : ""));
            binding.customAttrsPanel.addView(textView);
        }
        if (binding.customAttrsPanel.getChildCount() > 0) {
            binding.customAttrsWrapper.setVisibility(View.VISIBLE);
        }
    }

    private void updateFavoriteButton(String adId) {
        // Tinting is done only from API 21. On older devices the icon keeps its own colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ProfileService.INSTANCE.isFavorite(adId)) {
                favoriteMenuItem.getIcon().setTint(getResources().getColor(R.color.tb_main_orange));
            } else {
                favoriteMenuItem.getIcon().setTint(Color.WHITE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ad_detail, menu);
        // Kept so that updateFavoriteButton can tint the icon later.
        favoriteMenuItem = menu.findItem(R.id.favourite);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home) {
            // The home item starts HomeActivity through ActionsHelper instead of going back.
            Intent intent = new Intent(this, HomeActivity.class);
            ActionsHelper.INSTANCE.startActivity(this, intent);
            return true;
        } else if (item.getItemId() == R.id.favourite) {
            makeFavorite(adInfo);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens FeedbackActivity with the ad's id and title as the "adId" and "adTitle" extras.
     */
    public void reportAd(PublicAdInfo adInfo ) {
        AnalyticsService.INSTANCE.logEvent("report_ad");
        String adId =  adInfo.getId();
        String adTitle = adInfo.getTitle();
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra("adId", adId);
        intent.putExtra("adTitle", adTitle);
        ActionsHelper.INSTANCE.startActivity(this, intent);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button.
        onBackPressed();
        return true;
    }

    // Haversine distance in km, rounded to two decimals
    public double calculationDistance(double lat1, double lng1, double lat2, double lng2) {
        // For two points one degree of latitude apart on the same meridian, dLat is 0.017453 rad,
        // a is about 0.0000762, c is 0.017453, and 6371 × c is 111.1949, which is returned as
        // 111.19.
        int radius = 6371;// radius of earth in Km

        Double dLat = toRadians(lat2 - lat1);
        Double dLong = toRadians(lng2 - lng1);
        Double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.sin(dLong / 2) * Math.sin(dLong / 2) *
                        Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2));

        Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        // Multiplying by 100, rounding and dividing by 100.0 keeps two decimals, so 11119.49
        // rounds to 11119 and gives 111.19.
        return Math.round(radius * c * 100.0) / 100.0;
    }

    public double toRadians(double deg) {
        return deg * (Math.PI / 180);
    }

}
