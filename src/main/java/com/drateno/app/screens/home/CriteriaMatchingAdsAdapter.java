/*
 * Feeds a horizontal list of matching ads, with an optional trailing "view more" tile. The item
 * count and view type both depend on whether a view-more listener is set. With a listener,
 * position itemList.size() becomes the tile, and every earlier position is an ad. The tile width
 * is worked out from the physical screen width, so a row shows at least two and a half ads and no
 * ad is wider than two inches. The context is taken from the parent in onCreateViewHolder and then
 * reused when binding and sizing.
 */
package com.drateno.app.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.common.PriceFormatter;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.UiUtils;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.CriteriaMatchingAdBinding;
import com.drateno.databinding.TopCategoryAdsViewMoreBinding;

import java.util.ArrayList;
import java.util.List;

public class CriteriaMatchingAdsAdapter extends RecyclerView.Adapter<CriteriaMatchingAdsAdapter.MasonryView> {
    /**
     * Starting divisor for ads per screen width; fractional, so part of the next ad peeks in to
     * hint at scrolling.
     */
    private final float MIN_ADS_IN_ROW = 2.5f;
    /**
     * Upper bound on an ad's width, in inches.
     */
    private final float MAX_AD_WIDTH = 2.0f;
    private final int TYPE_AD = 100;
    private final int TYPE_VIEW_MORE = 200;

    private List<AdSearchResult> itemList = new ArrayList<>();
    private Runnable viewMoreListener;
    private Context context;

    @NonNull
    @Override
    public MasonryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder and calculateItemWidth need it, and RecyclerView
        // always creates a holder before it binds one.
        context = parent.getContext();
        if (viewType == TYPE_AD) {
            CriteriaMatchingAdBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.criteria_matching_ad, parent, false);
            return new AdMasonryView(b);
        }
        TopCategoryAdsViewMoreBinding b = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.top_category_ads_view_more, parent, false);
        // MATCH_PARENT height lets the tile stretch to the height of the ad cards beside it.
        b.getRoot().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        return new ViewMoreMasonryView(b);
    }

    @Override
    public void onBindViewHolder(@NonNull MasonryView holder, int position) {
        // Recomputed on every bind; the result depends only on the display metrics.
        final int itemWidthPixels = calculateItemWidth();
        if (holder instanceof AdMasonryView) {
            AdSearchResult item = itemList.get(position);
            final CriteriaMatchingAdBinding b = ((AdMasonryView) holder).binding;
            // Passes null when the ad has no photos, leaving the thumbnail to UiUtils.
            UiUtils.INSTANCE.loadThumbnail(item.getPhotoUrls().size() > 0 ? item.getPhotoUrls().get(0) : null, b.imageView);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            b.imageViewWrapper.setLayoutParams(layoutParams);
            b.title.setText(item.getTitle());
            b.price.setText(PriceFormatter.INSTANCE.format(context, item.getPriceType(), item.getPrice()));
            b.getRoot().setOnClickListener(v -> {
                AnalyticsService.INSTANCE.logEvent("criteria_matching_ad_open");
                ActionsHelper.INSTANCE.openAd(context, item.getId());
            });
        } else {
            ViewMoreMasonryView sh = (ViewMoreMasonryView) holder;
            sh.binding.viewMoreButton.setOnClickListener(l -> {
                AnalyticsService.INSTANCE.logEvent("criteria_matching_ads_view_more");
                viewMoreListener.run();
            });
        }
    }

    /**
     * Divides the screen width by 2.5, 3.5, 4.5 and so on until one ad is at most two inches wide.
     * At 1080 px and 420 xdpi the screen is 2.57 in, and 2.57/2.5 = 1.03 in, so the loop stops at
     * once and gives about 432 px minus two 4dp spacings. At 2560 px and 320 xdpi the screen is 8
     * in: 3.2 and 2.29 are too wide, so 1.78 in, about 569 px, is used.
     */
    private int calculateItemWidth() {
        final float xdpi = context.getResources().getDisplayMetrics().xdpi;
        final float screenWidthInches = context.getResources().getDisplayMetrics().widthPixels * 1.f / xdpi;
        final float spacingPixels = Utils.dpToPixels(context, 4);

        float itemWidthInchen;
        float adsInRow = MIN_ADS_IN_ROW;
        do {
            itemWidthInchen = screenWidthInches / adsInRow;
            adsInRow++;

        } while (itemWidthInchen > MAX_AD_WIDTH);

        // Subtracts the spacing on both sides so neighbouring cards keep a gap.
        return (int) (itemWidthInchen * xdpi - 2 * spacingPixels);
    }

    abstract class MasonryView extends RecyclerView.ViewHolder {
        MasonryView(View itemView) {
            super(itemView);
        }
    }

    class AdMasonryView extends MasonryView {
        final CriteriaMatchingAdBinding binding;

        AdMasonryView(CriteriaMatchingAdBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    class ViewMoreMasonryView extends MasonryView {
        final TopCategoryAdsViewMoreBinding binding;

        ViewMoreMasonryView(TopCategoryAdsViewMoreBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    /**
     * Stores the list passed in, not a copy, then redraws everything.
     */
    public void setData(List<AdSearchResult> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void setViewMoreListener(Runnable viewMoreListener) {
        // Changing the listener adds or removes the trailing tile, so the whole list must be
        // redrawn.
        this.viewMoreListener = viewMoreListener;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, 5 ads with a listener give 6 items, and position 5 is the tile.
        return itemList.size() + (viewMoreListener != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return viewMoreListener != null && position == itemList.size() ? TYPE_VIEW_MORE : TYPE_AD;
    }
}
