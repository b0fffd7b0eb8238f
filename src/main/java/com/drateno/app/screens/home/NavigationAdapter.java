/*
 * Binds each NavigationMenuModel in a list to a navigation_row layout through data binding, with
 * no click handling set here.
 */
package com.drateno.app.screens.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.databinding.NavigationRowBinding;

import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.ViewHolder> {
    /**
     * Held by reference, so changes appear only after the owner notifies the adapter.
     */
    private List<NavigationMenuModel> navigationMenuModels;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public NavigationRowBinding binding;

        public ViewHolder(NavigationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public NavigationAdapter(List<NavigationMenuModel> navigationMenuModels) {
        this.navigationMenuModels = navigationMenuModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NavigationRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.navigation_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NavigationMenuModel model = navigationMenuModels.get(position);
        // Only the model is set, without executePendingBindings, so the row's views update on the
        // next frame rather than at once.
        holder.binding.setViewModel(model);
    }

    @Override
    public int getItemCount() {
        return navigationMenuModels.size();
    }
}
