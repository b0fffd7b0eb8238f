/*
 * Shows trending ads in a ViewFlipper, and each page pairs an ad with the next one, wrapping
 * around at the end. onCreateView creates the binding, and onActivityCreated sets the animations
 * and arrow buttons and hides the root. setAds later reveals the root and appends the pages.
 * setTitle and setAds must be called after onCreateView, and setAds after onActivityCreated, or
 * the root is hidden again.
 */
package com.drateno.app.screens.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drateno.R;
import com.drateno.app.common.PriceFormatter;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.UiUtils;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.databinding.FragmentTrendingAdsBinding;
import com.drateno.databinding.TrendingAdBinding;
import com.drateno.databinding.TrendingAdsBinding;

import java.util.List;

public class TrendingAdsFragment extends Fragment {
    private FragmentTrendingAdsBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Forward animations are the default and are used by the right button.
        binding.trendingAdsViewFlipper.setInAnimation(getContext(), R.anim.in_50_percent);
        binding.trendingAdsViewFlipper.setOutAnimation(getContext(), R.anim.out_50_percent);

        binding.leftButton.setOnClickListener(v -> {
            // The left button switches to reverse animations only for showPrevious, then restores
            // the forward set so the next right tap animates forward.
            binding.trendingAdsViewFlipper.setInAnimation(getContext(), R.anim.in_reverse_50_percent);
            binding.trendingAdsViewFlipper.setOutAnimation(getContext(), R.anim.out_reverse_50_percent);

            binding.trendingAdsViewFlipper.showPrevious();

            binding.trendingAdsViewFlipper.setInAnimation(getContext(), R.anim.in_50_percent);
            binding.trendingAdsViewFlipper.setOutAnimation(getContext(), R.anim.out_50_percent);
        });

        binding.rightButton.setOnClickListener(v -> binding.trendingAdsViewFlipper.showNext());

        // Stays hidden until setAds supplies a non-empty list.
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trending_ads, container, false);
        binding.trendingAdsView.setVisibility(View.GONE);
        return binding.getRoot();
    }

    public void setTitle(int titleId) {
        binding.title.setText(titleId);
    }

    public void setAds(List<PublicAdInfo> adInfos) {
        binding.getRoot().setVisibility(adInfos.isEmpty() ? View.GONE : View.VISIBLE);

        // Each page shows an ad next to the following one, wrapping around at the end
        for (int i=0; i < adInfos.size(); ++i) {
            PublicAdInfo leftAd = adInfos.get(i);
            // With 3 ads the pages are (0,1), (1,2) and (2,0); with a single ad, (0+1)%1 is 0, so
            // the page shows that ad on both sides.
            PublicAdInfo rightAd = adInfos.get((i+1) % adInfos.size());

            TrendingAdsBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.trending_ads, null, false);

            initTrendingAd(leftAd, itemBinding.leftAd);
            initTrendingAd(rightAd, itemBinding.rightAd);

            // Pages are appended, so calling setAds again adds to the pages already in the
            // flipper.
            binding.trendingAdsViewFlipper.addView(itemBinding.getRoot());
        }
    }

    private void initTrendingAd(PublicAdInfo adInfo, TrendingAdBinding adBinding) {
        // Requires the ad to have at least one photo URL.
        UiUtils.INSTANCE.loadThumbnail(adInfo.getPhotoUrls().get(0), adBinding.adImage);
        adBinding.price.setText(PriceFormatter.INSTANCE.format(getContext(), adInfo.getPriceType(), adInfo.getPrice()));
        // The listener captures this adInfo, so each half of a page opens its own ad.
        adBinding.getRoot().setOnClickListener(v -> ActionsHelper.INSTANCE.openAd(getContext(), adInfo.getId()));
    }
}
