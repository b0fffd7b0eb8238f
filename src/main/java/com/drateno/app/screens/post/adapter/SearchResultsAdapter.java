/*
 * RecyclerView adapter for a search result list that mixes ad results and banner AdView objects in
 * one list of Object. The row type comes only from the position. Every index that is a multiple of
 * SearchResultsFragment.ITEMS_PER_AD, index 0 included, is a banner, so the caller must place
 * AdView objects at exactly those indexes and AdSearchResult objects everywhere else, or the casts
 * in onBindViewHolder fail. Result rows show price, title, location, thumbnail, distance and a
 * favorite toggle whose tint follows ProfileService.
 */
package com.drateno.app.screens.post.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.drateno.R;
import com.drateno.app.common.PriceFormatter;
import com.drateno.app.common.Utils;
import com.drateno.app.screens.post.list.SearchResultsFragment;
import com.drateno.app.utils.UiUtils;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.core.AnalyticsService;
import com.drateno.core.service.ProfileService;
import com.drateno.core.ui.LocationRenderer;
import com.drateno.databinding.SearchResultBinding;

import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    /**
     * Used as given by the caller; the adapter keeps the reference and does not copy it.
     */
    private final List<Object> itemList;
    private final OnItemClickListener listener;
    /**
     * Created lazily from the first parent and reused for inflating rows and for the context given
     * to price formatting.
     */
    private LayoutInflater layoutInflater;

    public SearchResultsAdapter(List<Object> itemList, OnItemClickListener listener) {
        this.itemList = itemList;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(AdSearchResult item);
    }

    /**
     * Holds a result row's binding and attaches the click that reports the row's item to the
     * listener.
     */
    class MasonryView extends RecyclerView.ViewHolder {
        final SearchResultBinding binding;

        MasonryView(SearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindListener(final AdSearchResult item, final OnItemClickListener listener) {
            itemView.setOnClickListener(v -> listener.onItemClick(item));
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // Any type other than a result row gets an empty banner container, and the AdView is added
        // to it at bind time.
        if (viewType != MENU_ITEM_VIEW_TYPE) {
            View itemView = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.banner_ad_container, parent, false);
            return new AdViewHolder(itemView);
        }
        SearchResultBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.search_result, parent, false);
        return new MasonryView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != MENU_ITEM_VIEW_TYPE) {
            AdViewHolder bannerHolder = (AdViewHolder) holder;
            AdView adView = (AdView) itemList.get(position);
            ViewGroup adCardView = (ViewGroup) bannerHolder.itemView;
            // A recycled container may still hold another AdView, and a view can have only one
            // parent, so this AdView is detached from its old parent before being added here.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews();
            }
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adCardView.addView(adView);
        } else {
            AdSearchResult item = (AdSearchResult) itemList.get(position);
            final MasonryView itemHolder = (MasonryView) holder;

            itemHolder.binding.price.setText(PriceFormatter.INSTANCE.format(layoutInflater.getContext(), item.getPriceType(), item.getPrice()));
            itemHolder.binding.title.setText(item.getTitle());
            String text = LocationRenderer.INSTANCE.renderLocation(item.getLocationInfo());
            itemHolder.binding.location.setText(Html.fromHtml(text));
            // The thumbnail uses the first photo only. With none, the placeholder replaces a
            // recycled row's photo.
            UiUtils.INSTANCE.loadThumbnail(item.getPhotoUrls().isEmpty() ? null : item.getPhotoUrls().get(0), itemHolder.binding.imageView);

            // The distance view is shown only when the result has a distance.
            itemHolder.binding.distance.setVisibility(item.getDistance() != null ? View.VISIBLE : View.GONE);
            itemHolder.binding.distance.setText(Utils.formatDistance(item.getDistance()) + " " + holder.itemView.getContext().getString(R.string.kms));
            // The favorite tint is set on every bind because holders are recycled across items.
            updateFavoriteIcon(item.getId(), itemHolder);

            itemHolder.bindListener(item, listener);
            itemHolder.binding.favouriteButton.setOnClickListener(v -> {
                AnalyticsService.INSTANCE.logEvent("search_result_favorite");
                // Once ProfileService records the change, the callback re-tints this holder's
                // icon.
                ProfileService.INSTANCE.favoriteAd(v.getContext(), item.getId(), () -> updateFavoriteIcon(item.getId(), itemHolder));
            });

            // Extra bottom margin for the last item of the list
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemHolder.binding.getRoot().getLayoutParams();
            // Every other row resets the margin to 0, so a recycled former last row does not keep
            // it; 70dp is converted to pixels for the screen's density.
            layoutParams.bottomMargin = position == getItemCount() - 1 ? Utils.dpToPixels(itemHolder.binding.getRoot().getContext(), 70) : 0;
        }
    }

    private void updateFavoriteIcon(String id, MasonryView itemHolder) {
        Context context = itemHolder.itemView.getContext();
        // colorPrimary marks a favorite and white a non-favorite; SRC_ATOP paints that color over
        // the icon's visible pixels.
        int color = ProfileService.INSTANCE.isFavorite(id) ? context.getResources().getColor(R.color.colorPrimary) : context.getResources().getColor(R.color.white);
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        itemHolder.binding.favouriteIcon.setColorFilter(porterDuffColorFilter);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. with ITEMS_PER_AD equal to n, positions 0, n, 2n and so on are banners, and all
        // others are results.
        return (position % SearchResultsFragment.ITEMS_PER_AD == 0) ? BANNER_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }
}
