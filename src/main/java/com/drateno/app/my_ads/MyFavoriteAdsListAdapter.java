/*
 * Lists the user's favourite ads as cards in the my_favorite_ad layout, one AdSearchResult per
 * row, showing price, title, place and first photo. Tapping a card asks the listener to view the
 * ad, and tapping the favourite button asks it to remove the ad. The adapter drops an entry only
 * when updateFavoriteList is called.
 */
package com.drateno.app.my_ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.PriceFormatter;
import com.drateno.common.models.LocationInfo;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.databinding.MyFavoriteAdBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyFavoriteAdsListAdapter extends RecyclerView.Adapter<MyFavoriteAdsListAdapter.MasonryView> {


    class MasonryView extends RecyclerView.ViewHolder {
        final MyFavoriteAdBinding binding;

        MasonryView(MyFavoriteAdBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Both listeners look up the ad by adapter position at tap time, so a recycled holder
            // reports the ad it currently shows.
            binding.cardMyAd.setOnClickListener(v -> listener.viewClicked(getCurrentAd()));
            binding.favouriteButton.setOnClickListener(v -> listener.removeClicked(getCurrentAd()));
        }

        private AdSearchResult getCurrentAd() {
            return itemList.get(getAdapterPosition());
        }
    }

    private final Listener listener;
    private final List<AdSearchResult> itemList = new ArrayList<>();

    public MyFavoriteAdsListAdapter(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MasonryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyFavoriteAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.my_favorite_ad, parent, false);
        return new MasonryView(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MasonryView holder, int position) {
        AdSearchResult result = itemList.get(position);

        Context context = holder.binding.price.getContext();

        holder.binding.price.setText(PriceFormatter.INSTANCE.format(context, result.getPriceType(), result.getPrice()));

        holder.binding.title.setText(result.getTitle());
        LocationInfo locationInfo = result.getLocationInfo();
        // The place line is the location's name, district and state name joined by ", "; the state
        // value is turned into a display name through AppContext.
        String subLocation = locationInfo.getName() + ", " + locationInfo.getDistrict() + ", " + AppContext.getInstance().getStateName(locationInfo.getState());
        holder.binding.locationText.setText(subLocation);

        // Only the first photo is shown. With none, the null path starts no load but cancels a
        // recycled row's load and clears its photo.
        Picasso.get().load(result.getPhotoUrls().isEmpty() ? null : result.getPhotoUrls().get(0)).into(holder.binding.adImage);
    }

    /**
     * Appends after the existing entries and redraws every row.
     */
    public void addItems(Collection<AdSearchResult> items) {
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the first element that the item's equals method matches. An item that matches
     * nothing leaves the list unchanged but still triggers a full redraw.
     */
    public void updateFavoriteList(AdSearchResult item) {
        itemList.remove(item);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface Listener {
        void removeClicked(AdSearchResult ad);

        void viewClicked(AdSearchResult ad);
    }
}
