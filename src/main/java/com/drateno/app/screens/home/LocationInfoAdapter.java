/*
 * Shows LocationInfo rows in a RecyclerView and reports a tapped row's item to the listener given
 * at construction. The list is held by reference and its size is read on each call, so the owner
 * changes the list in place and then notifies the adapter.
 */
package com.drateno.app.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.common.models.LocationInfo;
import com.drateno.databinding.LocationItemLayoutBinding;

import java.util.List;

public class LocationInfoAdapter extends RecyclerView.Adapter<LocationInfoAdapter.MyViewHolder> {
    private List<LocationInfo> locationViewModelList;
    /**
     * Taken from the first parent's context and reused for later rows.
     */
    private LayoutInflater inflater;
    private OnItemClickListener listener;

    class MyViewHolder extends RecyclerView.ViewHolder {

        LocationItemLayoutBinding binding;

        public MyViewHolder(LocationItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(LocationInfo item, OnItemClickListener listener) {
            binding.setViewModel(item);
            // The click listener is set on every bind because recycled holders show new items.
            binding.getRoot().setOnClickListener(view -> listener.onItemClick(item));
            // Applies the new item at once, so the row never shows the previous item's values.
            binding.executePendingBindings();
        }

        public LocationItemLayoutBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LocationInfo locationInfo);
    }

    public LocationInfoAdapter(List<LocationInfo> locationViewModelList, OnItemClickListener listener) {
        this.locationViewModelList = locationViewModelList;
        this.listener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null)
            inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LocationItemLayoutBinding binding = LocationItemLayoutBinding.inflate(inflater, parent, false);
        // If the generated inflate gives null, the layout is inflated by resource id instead.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.location_item_layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LocationInfo locationViewModel = locationViewModelList.get(position);
        holder.bind(locationViewModel, listener);
    }

    @Override
    public int getItemCount() {
        return locationViewModelList.size();
    }
}
