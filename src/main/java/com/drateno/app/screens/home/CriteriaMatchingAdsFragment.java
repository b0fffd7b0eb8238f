/*
 * Wraps the matching-ads list in a panel with a tappable title. The owner fills it through loadAds
 * and configures it with setTitle and the two listener setters. The panel stays hidden until
 * loadAds receives a non-empty list. The setters that touch binding only work after onCreateView
 * has run.
 */
package com.drateno.app.screens.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drateno.R;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.FragmentCriteriaMatchingAdsBinding;

import java.util.List;

public class CriteriaMatchingAdsFragment extends Fragment {
    private FragmentCriteriaMatchingAdsBinding binding;
    /**
     * Created with the fragment, so setViewMoreTapListener can be called before or after the view
     * exists.
     */
    private final CriteriaMatchingAdsAdapter criteriaMatchingAdsAdapter = new CriteriaMatchingAdsAdapter();
    private Runnable titleTapListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_criteria_matching_ads, container, false);
        binding.scrollView.setAdapter(criteriaMatchingAdsAdapter);
        binding.title.setOnClickListener(v -> onTitleClick());
        binding.mainPanel.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * Needs the view to exist, because binding is only set in onCreateView.
     */
    public void loadAds(List<AdSearchResult> ads) {
        criteriaMatchingAdsAdapter.setData(ads);
        // Hidden for an empty list, so no title appears without ads.
        binding.mainPanel.setVisibility(ads.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void onTitleClick() {
        // With no listener, a title tap does nothing and logs no event.
        if (titleTapListener == null) {
            return;
        }
        AnalyticsService.INSTANCE.logEvent("criteria_matching_ads_title");
        titleTapListener.run();
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void setTitleTapListener(Runnable titleTapListener) {
        this.titleTapListener = titleTapListener;
    }

    public void setViewMoreTapListener(Runnable viewMoreTapListener) {
        // Setting a listener adds the trailing view-more tile; null removes it.
        criteriaMatchingAdsAdapter.setViewMoreListener(viewMoreTapListener);
    }
}
