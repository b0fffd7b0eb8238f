/*
 * Builds category item views one position at a time for a list that can be collapsed. Positions
 * map straight to AppContext's categories, except that while collapsed the last slot (index 7 in
 * portrait, 8 in landscape) becomes a "more" item with its own label, border and text colour and
 * no icon. A caller asks getItemCount for how many views to create, calls createView for each
 * position, and switches setCollapsed to show the full list.
 */
package com.drateno.app.screens.category.adapter;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;
import com.drateno.databinding.ItemCategoryBinding;

import java.util.Collections;

public class CategoryAdapter {
    private final LayoutInflater inflater;
    private final OnItemClickListener onItemClickListener;
    /**
     * Starts collapsed; a change affects only counts and views produced afterwards.
     */
    private boolean collapsed = true;

    public CategoryAdapter(LayoutInflater inflater, OnItemClickListener onItemClickListener) {
        this.inflater = inflater;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each call inflates a fresh view; nothing is recycled or cached.
     */
    public View createView(int position) {
        final ItemCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_category, null, false);
        CategoryInfo item = getItemAt(position);
        binding.item.setText(item.getName());
        if (isMoreButton(position)) {
            binding.getRoot().setBackgroundResource(R.drawable.category_border_more);
            // Clearing the bitmap and hiding the image keep the "more" slot text-only.
            binding.categoryImageView.setImageBitmap(null);
            binding.categoryImageView.setVisibility(View.GONE);
            binding.item.setTextColor(inflater.getContext().getResources().getColor(R.color.tb_main_blue));
        }
        else {
            binding.getRoot().setBackgroundResource(R.drawable.category_border);
            PicassoUtil.getInstance().get().load(Utils.categoryIconUrl(item)).error(R.mipmap.tb_logo).into(binding.categoryImageView);
            binding.categoryImageView.setVisibility(View.VISIBLE);
            binding.item.setTextColor(inflater.getContext().getResources().getColor(R.color.black));
        }
        bindListener(binding.getRoot(), item, position);
        return binding.getRoot();
    }

    private void bindListener(View root, CategoryInfo item, int position) {
        // The "more" item gets no listener here, so a tap on it does not reach
        // onItemClickListener.
        if (!isMoreButton(position)) root.setOnClickListener(view -> onItemClickListener.onItemClick(item));
    }

    private CategoryInfo getItemAt(int position) {
        // The "more" label is wrapped in a placeholder CategoryInfo so createView reads its name
        // the same way as for a real category.
        if (isMoreButton(position)) return new CategoryInfo(null, null, inflater.getContext().getString(R.string.lbl_more_categories), null, (short) 0, true, Collections.emptyList(), Collections.emptyList());
        return AppContext.getInstance().getCategories().get(position);
    }

    public int getItemCount() {
        // Example: in portrait with 20 categories, the collapsed count is 8 and position 7 shows
        // the "more" label; with 5 categories the count is 5 and no position reaches 7; with
        // exactly 8, the eighth slot still shows "more".
        if (AppContext.getInstance().getCategories().isEmpty()) return 0;
        // When collapsed, the count is 8 or 9, and the last of those slots is the "more" button.
        // A shorter list is shown whole, with no "more" button.
        return collapsed ? Math.min(getCollapseItemCount(), AppContext.getInstance().getCategories().size()) : AppContext.getInstance().getCategories().size();
    }

    private int getCollapseItemCount() {
        boolean isLandscape = inflater.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Orientation is read on each call, so counts and the "more" position follow the current
        // configuration.
        return isLandscape ? 9 : 8;
    }

    private boolean isMoreButton(int position) {
        return collapsed && position == getCollapseItemCount() - 1;
    }

    /**
     * Existing views are not changed; only later getItemCount and createView calls see the new
     * state.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryInfo item);
    }
}
