/*
 * Shows paged search results in a single-column staggered grid, with banner ads placed between the
 * posts. The view model's LiveData drives the list: each posted list is copied into results, ads
 * are inserted at fixed intervals and loaded one after another, and then the adapter is refreshed.
 * Scrolling to the bottom asks the view model for the next page. search() starts over from the
 * criteria held in SearchCriteriaHolder. The lifecycle callbacks pause, resume and destroy every
 * AdView held in results.
 */
package com.drateno.app.screens.post.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.post.adapter.SearchResultsAdapter;
import com.drateno.core.AnalyticsService;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.databinding.FragmentSearchResultsBinding;
import com.drateno.infra.netio.DataRequest;
import com.drateno.infra.repositories.PostRepo;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsFragment extends Fragment {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private SearchResultsAdapter adapter;
    /**
     * Mixed list handed to the adapter, holding AdSearchResult posts and AdView banners; it is
     * changed in place and never replaced, because the adapter reads this same object.
     */
    private List<Object> results = new ArrayList<>(0);
    private FragmentSearchResultsBinding binding;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Ads sit at every index that is a multiple of this value, so two posts fall between
     * consecutive ads.
     */
    public static final int ITEMS_PER_AD = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, including results, across configuration changes; the view and its
        // view model are still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_search_results, container, false);
        binding.setLifecycleOwner(this);

        // The view model is built directly with the fragment's view, so its state lasts as long as
        // this view. A recreated SearchActivity searches again from page 0 anyway.
        PostListViewModel model = new PostListViewModel(new PostRepo(new DataRequest()));
        binding.setViewModel(model);
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.postList.setLayoutManager(layoutManager);
        adapter = new SearchResultsAdapter(results, result -> {
            AnalyticsService.INSTANCE.logEvent("search_result_open_ad");
            ActionsHelper.INSTANCE.openAd(getContext(), result.getId());
        });
        binding.postList.setAdapter(adapter);
        // Each post rebuilds results from scratch: it copies the posts, inserts fresh ads, then
        // notifies the adapter. Earlier AdViews are destroyed and dropped from the list.
        binding.getViewModel().getPostList().observe(this, list -> {
            // New AdViews are created on every update, so the old ones are destroyed before the
            // list is cleared.
            for (Object object : results) {
                if (object instanceof AdView) {
                    ((AdView) object).destroy();
                }
            }
            results.clear();
            if (list != null) {
                results.addAll(list);
                addBannerAds();
                loadBannerAds();
            }
            adapter.notifyDataSetChanged();
        });
        binding.postList.addOnScrollListener(new OnListScroll());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * clearList must run first: it resets the page to 0 and cancels any pending request before the
     * new criteria are set and the first page is fetched.
     */
    public void search() {
        binding.getViewModel().clearList();
        binding.getViewModel().setAdSearchRequest(SearchCriteriaHolder.getObject().toAdSearchRequest());
        binding.getViewModel().search();
    }

    @Override
    public void onResume() {
        for (Object object : results) {
            if (object instanceof AdView) {
                AdView adView = (AdView) object;
                adView.resume();
            }
        }
        adapter.notifyDataSetChanged();
        super.onResume();
    }

    @Override
    public void onPause() {
        for (Object object : results) {
            if (object instanceof AdView) {
                AdView adView = (AdView) object;
                adView.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        for (Object object : results) {
            if (object instanceof AdView) {
                AdView adView = (AdView) object;
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Builds one keyword-targeted ad request from the current search criteria and inserts a new
     * AdView at each ad slot of results.
     */
    private void addBannerAds() {

        AdRequest.Builder builder = new AdRequest.Builder();

        // Each criterion adds a keyword only when it is present; for the category, the keyword is
        // the name looked up through AppContext.
        String category = SearchCriteriaHolder.getObject().getCategory();
        if (category != null) {
            builder.addKeyword(AppContext.getInstance().getCategory(category).getName());
        }

        if (SearchCriteriaHolder.getObject().getText() != null) {
            builder.addKeyword(SearchCriteriaHolder.getObject().getText());
        }

        if (SearchCriteriaHolder.getObject().getLocation() != null) {
            builder.addKeyword(SearchCriteriaHolder.getObject().getLocation().getLocName());
        }

        AdRequest request = builder.build();

        // The bound is read again as results grows. For 4 posts the list becomes ad, p0, p1, ad,
        // p2, p3, ad (7 items). An empty result still gets one ad at index 0.
        for (int i = 0; i <= results.size(); i += ITEMS_PER_AD) {
            final AdView adView = new AdView(getActivity());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AD_UNIT_ID);
            adView.loadAd(request);
            results.add(i, adView);
        }
    }

    /**
     * Starts the load chain at the first ad slot; each AdView's listener then carries it on.
     */
    private void loadBannerAds() {
        loadBannerAd(0);
    }

    /**
     * Loads the ad at index, then, on either success or failure, moves on to index + ITEMS_PER_AD.
     * Ads therefore load one at a time in list order until the index passes the end. The indices
     * visited are exactly the slots addBannerAds filled, so any other item found there is treated
     * as an error.
     */
    private void loadBannerAd(final int index) {

        // Ends the chain once the next slot lies past the end of results.
        if (index >= results.size()) {
            return;
        }

        Object item = results.get(index);
        if (!(item instanceof AdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad ad.");
        }

        final AdView adView = (AdView) item;

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The previous banner ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadBannerAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The previous banner ad failed to load. Call this method again to load
                // the next ad in the items list.
                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                Log.e("MainActivity", "The previous banner ad failed to load with error: "
                                + error
                                + ". Attempting to"
                                + " load the next banner ad in the items list.");
                loadBannerAd(index + ITEMS_PER_AD);
            }
        });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }

    class OnListScroll extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Only downward scrolls can trigger paging.
            if (dy > 0) {
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPositions(null)[0];
                // With one span, the first visible position plus the visible count reaching the
                // item count (ads included) means the bottom is on screen; for example 4 + 3 >= 7
                // triggers a fetch. Repeated triggers are absorbed by the view model's guard.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                    binding.getViewModel().search();
                }
            }
        }
    }
}
