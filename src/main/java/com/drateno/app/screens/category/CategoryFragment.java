/*
 * Fills a horizontal strip with one tappable view per category held by AppContext, sized so a
 * fractional number of items fits across the screen. onCreateView inflates the layout and
 * subscribes to category changes. Each change calls updateView, which removes every item view and
 * rebuilds the strip from the current list. A tap logs an analytics event and starts a search by
 * the category's code.
 */
package com.drateno.app.screens.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.FragmentCategoryBinding;
import com.drateno.databinding.ItemCategoryBinding;

public class CategoryFragment extends Fragment {

    /**
     * Smallest item width in dp; calculateItemWidth converts it to pixels for the current screen
     * density.
     */
    private final int MIN_ITEM_WIDTH = 90;
    private FragmentCategoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, but the binding is still
        // replaced on each onCreateView, so updateView writes into the current view.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_category, container, false);
        binding.setLifecycleOwner(this);

        // onCreateView adds no items itself; items appear only when this subscription calls
        // updateView.
        AppContext.getInstance().subscribeCategories(categories -> updateView());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    private void updateView() {
        // Removing the old views first keeps a repeated update from appending a second copy of
        // every item.
        binding.categoryList.removeAllViews();
        // Computed once per rebuild, so every item in the strip gets the same width.
        int itemWidth = calculateItemWidth();
        for (int i = 0; i < AppContext.getInstance().getCategories().size(); i++) {
            CategoryInfo category = AppContext.getInstance().getCategories().get(i);
            ItemCategoryBinding itemCategoryBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_category, null, false);
            itemCategoryBinding.getRoot().setOnClickListener(v -> onItemClick(category));
            itemCategoryBinding.item.setText(category.getName());
            // Falls back to the app logo when the category icon fails to load.
            PicassoUtil.getInstance().get().load(Utils.categoryIconUrl(category)).error(R.mipmap.tb_logo).into(itemCategoryBinding.categoryImageView);
            itemCategoryBinding.categoryImageView.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams)itemCategoryBinding.itemWrapper.getLayoutParams()).width = itemWidth;
            // The cast above needs itemWrapper's params to be LinearLayout.LayoutParams, and the
            // width is applied before the root joins the strip.
            binding.categoryList.addView(itemCategoryBinding.getRoot());
        }
    }

    // Width that fits a fractional (x.5) number of items, so the last one is only partly visible
    private int calculateItemWidth() {
        // Example: on a 1080 px screen where 90 dp gives 270 px, minItems is 4.0, which is not
        // above 4.5, so roundedItems is 3.5 and each item is 308 px after truncation; at 4.7
        // items, roundedItems would be 4.5 instead.
        float screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        double minItems = screenWidth / Utils.dpToPixels(getContext(), MIN_ITEM_WIDTH);
        double roundedItems;
        if (minItems > Math.floor(minItems) + 0.5) roundedItems = Math.floor(minItems) + 0.5;
        else roundedItems = Math.floor(minItems)-0.5;
        return (int)(screenWidth / (float) roundedItems);
    }

    /**
     * Logs the tap first, then hands the category code to the search action.
     */
    public void onItemClick(CategoryInfo category) {
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.HOME_CATEGORY_ICON);
        ActionsHelper.INSTANCE.search(getContext(), category.getCode());
    }

}
