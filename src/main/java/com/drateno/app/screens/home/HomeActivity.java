/*
 * Drives the app's home screen. onCreate first sends the user to language selection or the intro
 * slider and stops there when either check fails; otherwise it binds the layout, builds the drawer
 * menu, wires the toolbar buttons and starts loading the trending, latest and per-category ads.
 * Unread chat counts reach the message badge from two sources: the profile fetched on every
 * resume, and a local broadcast receiver registered once. When location permission request 1 is
 * granted, fused location updates start; the first fix is posted to the profile service and then
 * updates stop. onDestroy releases the receiver, the referral helper and the location client.
 */
package com.drateno.app.screens.home;

import android.Manifest;
import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drateno.R;
import com.drateno.app.ProfileActivity;
import com.drateno.app.SliderActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.discussions.DiscussionsHomeActivity;
import com.drateno.app.language.LanguageActivity;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.notifications.NotificationsService;
import com.drateno.app.screens.chats.ChatsActivity;
import com.drateno.app.screens.home.search.HomeSearch;
import com.drateno.app.screens.register.RegisterActivity;
import com.drateno.app.utils.AppUpdateHelper;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.LocationUtils;
import com.drateno.app.utils.NotificationDlg;
import com.drateno.app.utils.ReferralCodeHelper;
import com.drateno.app.utils.Toaster;
import com.drateno.common.models.CategoryInfo;
import com.drateno.common.models.request.AdSearchRequest;
import com.drateno.common.models.response.LatestCategoryAds;
import com.drateno.core.AnalyticsService;
import com.drateno.core.constants.Actions;
import com.drateno.core.constants.AppConstants;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.service.AdsService;
import com.drateno.core.service.ProfileService;
import com.drateno.core.service.RefDataService;
import com.drateno.core.service.SearchService;
import com.drateno.databinding.ActivityHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        LocationListener {

    /**
     * Passed to AppUpdateHelper.checkUpdate as the request code for the update flow.
     */
    private final int REQUEST_CODE_UPDATE_APP = 1000;
    private ActivityHomeBinding binding;
    public ActionBarDrawerToggle toggle;
    /**
     * Drawer entries appended by loadData; created in the constructor, so it is never null.
     */
    private List<NavigationMenuModel> viewModels;
    /**
     * Created at most once by registerBroadcastReceiver; stays null if onCreate returned early,
     * hence the null check in onDestroy.
     */
    private NotificationReceiver receiver;
    private LocalBroadcastManager localBroadcastManager;
    private ProfileViewModel profileViewModel;
    private ReferralCodeHelper referralCodeHelper;
    /**
     * Tag prefix shared by loadTopAds, which adds the fragments, and loadLatestCategoryAds, which
     * finds them again; both must build the tag the same way.
     */
    private final String categoryTopAdsFragmentPrefix = "category-top-ads-";

    public HomeActivity() {
        viewModels = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the language and login checks, so reference data starts loading even when
        // this screen immediately redirects; the empty callback ignores completion.
        RefDataService.INSTANCE.loadContext(getBaseContext(), () -> {
        });

        // Language is checked before login. Calling finish() inside onCreate skips onStart and
        // onResume and goes straight to onDestroy, so none of the setup below runs and binding
        // stays null.
        if (!LocaleManager.INSTANCE.isLanguageSet()) {
            Intent intent = new Intent(this, LanguageActivity.class);
            ActionsHelper.INSTANCE.startActivity(this, intent);
            finish();
            return;
        }

        if (!AppContext.getInstance().isLoggedIn()) {
            Intent intent = new Intent(this, SliderActivity.class);
            ActionsHelper.INSTANCE.startActivity(this, intent);
            finish();
            return;
        }

        referralCodeHelper = new ReferralCodeHelper(this);

        binding = DataBindingUtil.setContentView(HomeActivity.this, R.layout.activity_home);
        HomeViewModel model = ViewModelProviders.of(HomeActivity.this).get(HomeViewModel.class);
        profileViewModel = ViewModelProviders.of(HomeActivity.this).get(ProfileViewModel.class);

        binding.setViewModel(model);
        binding.header.setProfileViewModel(profileViewModel == null ? new ProfileViewModel() : profileViewModel);
        binding.executePendingBindings();

        // A tap on the drawer header logs an analytics event, then opens the profile screen.
        binding.header.headerLayout.setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent(FirebaseEventType.PROFILE_IMAGE);
            Intent i = new Intent(this, ProfileActivity.class);
            ActionsHelper.INSTANCE.startActivity(this, i);
        });

        loadData();
        setSupportActionBar(binding.appContent.toolbar);
        toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.appContent.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        toggle.syncState();

        binding.appContent.toolbar.setTitle(" ");
        binding.appContent.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // -1 means the range has not been read yet; it is read on the first callback, once
                // the layout is measured, and then cached.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                //collapsedAppBar
                if (scrollRange + verticalOffset == 0) {
                    // Collapsed exactly when the offset cancels the range, e.g. range 300 and
                    // offset -300; isShow records that so the next non-collapsed offset takes the
                    // else branch once.
                    binding.appContent.toolbar.setTitle(" ");
                    isShow = true;
                } else if (isShow) {
                    binding.appContent.toolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });

        binding.appContent.postAdButton.setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent("nav_bar_post_button");
            ActionsHelper.INSTANCE.postAd(HomeActivity.this, null);
        });

        binding.appContent.messagesButton.setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent("nav_bar_messages_button");
            Intent intent = new Intent(HomeActivity.this, ChatsActivity.class);
            ActionsHelper.INSTANCE.startActivity(HomeActivity.this, intent);
        });
        // Hidden until getProfileData or a CHAT_COUNT_UPDATE broadcast supplies a count through
        // updateMessageButton.
        binding.appContent.messageCount.setVisibility(View.GONE);

        binding.appContent.discussionsButton.setOnClickListener(v -> {
            AnalyticsService.INSTANCE.logEvent("nav_bar_discussions_button");
            Intent intent = new Intent(HomeActivity.this, DiscussionsHomeActivity.class);
            ActionsHelper.INSTANCE.startActivity(HomeActivity.this, intent);
        });

        binding.appContent.discussionAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restarting the animation whenever it ends makes it loop for as long as the
                // screen lives; the first run is started just below.
                binding.appContent.discussionAnim.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        binding.appContent.discussionAnim.playAnimation();

        loadTrendingAndLatestAds();
        loadTopAds();
        NotificationsService.createNotificationsChannel(this);
        registerBroadcastReceiver();
        ProfileService.INSTANCE.registerDeviceToken(this);
        AppUpdateHelper.INSTANCE.checkUpdate(this, REQUEST_CODE_UPDATE_APP);
        // Handles extras on the launch intent, so a notification that opened this screen is shown
        // as a dialog.
        showNotification(getIntent());
    }

    private void loadTrendingAndLatestAds() {
        // Both panels are declared in the layout and found by id; each callback sets a title and
        // hands over the fetched ads.
        TrendingAdsFragment trendingAdsFragment = (TrendingAdsFragment) getSupportFragmentManager().findFragmentById(R.id.trendingAdsPanel);
        AdsService.INSTANCE.getTrendingAds(HomeActivity.this, ads -> {
            trendingAdsFragment.setTitle(R.string.trending_ads);
            trendingAdsFragment.setAds(ads);
        });

        TrendingAdsFragment latestAdsFragment = (TrendingAdsFragment) getSupportFragmentManager().findFragmentById(R.id.latestAdsPanel);
        AdsService.INSTANCE.getLatestAds(HomeActivity.this, ads -> {
            latestAdsFragment.setTitle(R.string.latest_ads);
            latestAdsFragment.setAds(ads);
        });
    }

    /**
     * A dialog appears only when both title and message are non-blank; action is passed through as
     * read and may be null.
     */
    private void showNotification(Intent intent) {
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        String action = intent.getStringExtra("action");

        if (Utils.isNotBlank(title) && Utils.isNotBlank(message)) {
            NotificationDlg.INSTANCE.display(this, title, message, action);
        }
    }

    /**
     * Each call appends entries, so the menu is built once from onCreate. Boolean.parseBoolean
     * yields false for null or any value other than "true" (ignoring case), so the contest and
     * quiz entries appear only when their configuration value is exactly that.
     */
    public void loadData() {
        viewModels.add(new NavigationMenuModel(R.drawable.ic_account, R.string.lbl_profile, NavigationMenuModel.MenuType.MENU_PROFILE));

        if (Boolean.parseBoolean(AppContext.getInstance().getConfiguration("contest.enabled"))) {
            viewModels.add(new NavigationMenuModel(R.drawable.ic_selfie_contest, R.string.selfie_contest, NavigationMenuModel.MenuType.MENU_SELFIE_CONTEST));
        }
        if (Boolean.parseBoolean(AppContext.getInstance().getConfiguration("quiz.enabled"))) {
            viewModels.add(new NavigationMenuModel(R.drawable.ic_quiz_black_24dp, R.string.lbl_quiz, NavigationMenuModel.MenuType.MENU_QUIZ));
        }
        viewModels.add(new NavigationMenuModel(R.drawable.ic_my_ads, R.string.lbl_my_ads, NavigationMenuModel.MenuType.MENU_MY_ADS));
        viewModels.add(new NavigationMenuModel(R.drawable.ic_star_grey, R.string.lbl_my_favorite_ads, NavigationMenuModel.MenuType.MENU_MY_FAVORITE_ADS));
        viewModels.add(new NavigationMenuModel(R.drawable.ic_messages, R.string.lbl_my_chats, NavigationMenuModel.MenuType.MENU_MY_CHATS));
        viewModels.add(new NavigationMenuModel(R.drawable.ic_feedback, R.string.lbl_feedback, NavigationMenuModel.MenuType.MENU_SEND_FEEDBACK));
        viewModels.add(new NavigationMenuModel(R.drawable.ic_call, R.string.lbl_contact_us, NavigationMenuModel.MenuType.MENU_CALL_US));
        viewModels.add(new NavigationMenuModel(R.drawable.ic_customer_care, R.string.lbl_customer_support, NavigationMenuModel.MenuType.MENU_SUPPORT_MESSAGES));
        viewModels.add(new NavigationMenuModel(R.drawable.ic_language, R.string.lbl_language, NavigationMenuModel.MenuType.MENU_LANGUAGE));

        binding.recycler.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        NavigationAdapter adapter = new NavigationAdapter(viewModels);
        binding.recycler.recyclerview.setAdapter(adapter);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only closes the drawer; returning true marks the item as handled.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 200 causes a profile reload; other results are ignored here.
        switch (requestCode) {
            case 200:
                getProfileData();
                break;
        }
    }

    /**
     * Called on every resume and after result 200. The callback refreshes the badge, tags
     * Crashlytics with "id => name", pushes the info into the header view model and caches
     * favorites; an incomplete profile sends the user to registration and finishes this screen.
     */
    public void getProfileData() {
        ProfileService.INSTANCE.getUserInfo(this, result -> {
            updateMessageButton(result.getUnreadMessagesCount());

            FirebaseCrashlytics.getInstance().setUserId(result.getUser().getId() + " => " + result.getUser().getName());

            profileViewModel.setUserInfo(result);
            ProfileService.INSTANCE.updateFavorites(result.getFavorites());

            if (!Utils.isProfileComplete(result)) {
                Intent intent = new Intent(HomeActivity.this, RegisterActivity.class);
                ActionsHelper.INSTANCE.startActivity(HomeActivity.this, intent, true);
                finish();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationRequest locationRequest = LocationRequest.create();
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY); //setting priority of location request
                    locationRequest.setInterval(30 * 1000); //30 seconds in milliseconds
                    locationRequest.setFastestInterval(5 * 1000); //5 seconds in milliseconds

                    if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(LocationUtils.mGoogleApiClient, locationRequest, this);// Permission is granted - handle location updates…
                }
            }
        }
    }

    /**
     * Any exception, including one from a null or unconnected client, is caught and printed, so
     * this can be called from onDestroy without crashing.
     */
    public void disconnectLocationService() {
        try {
            LocationServices.FusedLocationApi.removeLocationUpdates(LocationUtils.mGoogleApiClient, this);
            LocationUtils.mGoogleApiClient.disconnect();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are skipped; a real fix is posted with keepUpdates false, so the first one
        // ends the updates.
        if (location != null) {
            updateUserLocation(location, false);
        }
    }

    /**
     * Posts the fix as "lat"/"lon" and shows a toast on success. With keepUpdates false, updates
     * stop after this one fix; true keeps them running.
     */
    private void updateUserLocation(Location location, boolean keepUpdates) {
        // Latitude and longitude are boxed as Double under the keys "lat" and "lon".
        HashMap<String, Object> map = new HashMap<>(0);
        map.put("lat", location.getLatitude());
        map.put("lon", location.getLongitude());

        ProfileService.INSTANCE.postUserLocation(this, result -> {
            Toaster.showShortToast("Your location saved!");
        }, map);

        if (!keepUpdates) {
            disconnectLocationService();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((HomeSearch) getSupportFragmentManager().findFragmentById(R.id.searchFragment)).refresh();
        getProfileData();
        binding.appContent.appBarLayout.setExpanded(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is checked because an early return in onCreate leaves it null.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }

        if (referralCodeHelper != null) {
            referralCodeHelper.dispose();
        }

        // Updates asked for after a location grant stop with the screen, fix or no fix.
        if (LocationUtils.mGoogleApiClient != null) {
            disconnectLocationService();
        }
    }

    public ActivityHomeBinding getBinding() {
        return binding;
    }

    /**
     * Reacts only to CHAT_COUNT_UPDATE; the count arrives as a string extra, and a missing or
     * non-numeric value makes parseInt throw, which is printed and recorded in Crashlytics instead
     * of crashing.
     */
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            try {
                if (intent.getAction().equals(Actions.CHAT_COUNT_UPDATE)) {
                    if (binding.appContent.messagesButton != null) {
                        updateMessageButton(Integer.parseInt(intent.getStringExtra(AppConstants.CHAT_COUNT)));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    /**
     * Returns early if already registered, so the receiver is never added twice;
     * LocalBroadcastManager delivers only broadcasts sent within this app's process.
     */
    private void registerBroadcastReceiver() {
        if (receiver != null) {
            return;
        }

        receiver = new NotificationReceiver();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Actions.CHAT_COUNT_UPDATE);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * The text is always updated, but the badge shows only for positive counts, e.g. 0 hides it
     * and 5 shows "5".
     */
    private void updateMessageButton(int messageCount) {
        binding.appContent.messageCount.setText("" + messageCount);
        binding.appContent.messageCount.setVisibility(messageCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds one empty fragment per category, tagged with the prefix plus the code, e.g.
     * "category-top-ads-" followed by the category code, unless a recreated screen got it back from
     * its saved state. Commits run asynchronously, so loading waits before looking the fragments
     * up by tag.
     */
    private void loadTopAds() {
        // Clears the container first so its views are rebuilt from the current category list.
        binding.appContent.categoryAds.removeAllViews();
        List<CategoryInfo> categories = AppContext.getInstance().getCategories();

        for (int i = 0; i < categories.size(); i++) {
            final CategoryInfo categoryInfo = categories.get(i);
            // Skips a category whose tagged fragment already exists, so no duplicate panel is
            // added.
            if (getSupportFragmentManager().findFragmentByTag(categoryTopAdsFragmentPrefix + categoryInfo.getCode()) != null) {
                continue;
            }
            CriteriaMatchingAdsFragment fragment = new CriteriaMatchingAdsFragment();

            getSupportFragmentManager().beginTransaction().add(R.id.categoryAds, fragment,
                    categoryTopAdsFragmentPrefix + categoryInfo.getCode()).commit();
        }

        // Fill the category fragments with ads after a short delay
        new Handler().postDelayed(() -> loadLatestCategoryAds(), 2000);
    }

    private void loadLatestCategoryAds() {
        // Categories are read again here and matched to fragments by the same tag used in
        // loadTopAds.
        final List<CategoryInfo> categories = AppContext.getInstance().getCategories();

        SearchService.INSTANCE.topCategoriesAds(HomeActivity.this, topCategoryAds -> {
            // Indexes the response by category code; if a code repeats, the later entry wins.
            final Map<String, LatestCategoryAds> map = new HashMap<>();

            for (LatestCategoryAds ca : topCategoryAds) {
                map.put(ca.getCategory(), ca);
            }

            for (int i = 0; i < categories.size(); i++) {
                CategoryInfo categoryInfo = categories.get(i);
                CriteriaMatchingAdsFragment fragment = (CriteriaMatchingAdsFragment) getSupportFragmentManager()
                        .findFragmentByTag(categoryTopAdsFragmentPrefix + categoryInfo.getCode());

                // A category with no fragment yet is skipped, and one with no entry in the
                // response keeps its title but gets no ads.
                if (fragment != null) {
                    fragment.setTitle(categoryInfo.getName());
                    fragment.setTitleTapListener(() -> gotoCategory(categoryInfo.getCode()));
                    AdSearchRequest adSearchRequest = new AdSearchRequest();
                    adSearchRequest.setCategory(categoryInfo.getCode());

                    LatestCategoryAds catAds = map.get(categoryInfo.getCode());

                    if (catAds != null) {
                        fragment.loadAds(catAds.getAds());

                        // "View more" is wired only when the server reports more ads for that
                        // category; the title tap always opens it.
                        if (!catAds.isNoMoreAds()) {
                            fragment.setViewMoreTapListener(() -> gotoCategory(categoryInfo.getCode()));
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the shared search criteria before setting the category, so filters from an earlier
     * search do not carry over, then opens the search screen.
     */
    private void gotoCategory(String categoryId) {
        SearchCriteriaHolder.getObject().clean();
        SearchCriteriaHolder.getObject().setCategory(categoryId);
        ActionsHelper.INSTANCE.search(HomeActivity.this);
    }
}
