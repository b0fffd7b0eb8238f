/*
 * Shows the top-level categories from the application context, each with a heading, an icon and a
 * nested three-column grid of sub-categories. One selected code is shared by all rows and compared
 * case-insensitively. A tap on a leaf row or a sub-category item stores that code, rebinds the
 * affected rows and forwards the item to the listener. Rows that have children cannot be selected
 * themselves.
 */
package com.drateno.app.screens.select_category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.drateno.R;
import com.drateno.app.SelectionListener;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;
import com.drateno.databinding.SelectCategoryItemBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryAdapter extends RecyclerView.Adapter<SelectCategoryAdapter.MasonryView> {
    /**
     * Local copy of the top-level categories, refilled by refreshData.
     */
    private final List<CategoryInfo> categoryInfos = new ArrayList<>();
    private final SelectionListener<CategoryInfo> listener;
    /**
     * Code of the selected category or sub-category; null means nothing is selected.
     */
    private String selection;

    public SelectCategoryAdapter(@NonNull SelectionListener<CategoryInfo> listener) {
        this.listener = listener;
        this.categoryInfos.addAll(AppContext.getInstance().getCategories());
    }

    @NonNull
    @Override
    public MasonryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectCategoryItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.select_category_item, parent, false);
        return new MasonryView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MasonryView holder, int position) {
        CategoryInfo categoryInfo = this.categoryInfos.get(position);
        // equalsIgnoreCase returns false for a null selection, so no heading is highlighted in
        // that case.
        int colorId = categoryInfo.getCode().equalsIgnoreCase(this.selection) ?
                R.color.select_category_item_selected : R.color.select_category_item;
        holder.binding.heading.setBackgroundResource(colorId);
        holder.binding.label.setText(categoryInfo.getName());
        PicassoUtil.getInstance().get()
                .load(Utils.categoryIconUrl(categoryInfo))
                .error(R.drawable.ic_category_default)
                .into(holder.binding.icon);

        // create sub-categories
        createSubCategories(categoryInfo, holder.binding.subCategoriesView);

        holder.bindListener(categoryInfo, item -> {
            // Rows with children ignore taps on their heading; only their sub-category items can
            // be selected.
            if (categoryInfo.getChildren() == null || categoryInfo.getChildren().isEmpty()) {
                setSelection(item.getCode());
                listener.itemSelected(item);
            }
        });
    }

    private void createSubCategories(CategoryInfo categoryInfo, RecyclerView recyclerView) {
        if (CollectionUtils.isEmpty(categoryInfo.getChildren())) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // Sub-category taps take the same path as leaf taps: the code is stored, the rows are
            // rebound and the listener is notified.
            recyclerView.setAdapter(new SelectSubCategoryAdapter(categoryInfo, item -> {
                setSelection(item.getCode());
                listener.itemSelected(item);
            }, selection));
        }
    }

    /**
     * Returns the top-level row that either is the category or directly contains it as a child;
     * deeper levels are not searched. For example, a code matching a child of row 2 returns 2, so
     * rebinding row 2 rebuilds its grid with the new highlight.
     */
    public int indexOf(String category) {
        if (category == null) return -1;

        for (int i = 0; i < getItemCount(); i++) {
            CategoryInfo item = categoryInfos.get(i);
            if (item.getCode().equalsIgnoreCase(category)) {
                return i;
            }
            if (!CollectionUtils.isEmpty(item.getChildren())) {
                for (CategoryInfo c : item.getChildren()) {
                    if (c.getCode().equalsIgnoreCase(category)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public void refreshData() {
        this.categoryInfos.clear();
        this.categoryInfos.addAll(AppContext.getInstance().getCategories());
        // The whole list is replaced, so every row is rebound.
        this.notifyDataSetChanged();
    }

    public void setSelection(String selection) {
        // The old row is looked up before the field changes; otherwise its highlight would never
        // be cleared.
        int indexOld = indexOf(this.selection);

        this.selection = selection;

        int indexNew = indexOf(selection);

        // If both codes fall in the same row, that row is notified twice. An index of -1 means the
        // code is not shown, so nothing is rebound for it.
        if (indexOld >= 0) {
            notifyItemChanged(indexOld);
        }
        if (indexNew >= 0) {
            notifyItemChanged(indexNew);
        }
    }

    @Override
    public int getItemCount() {
        return this.categoryInfos.size();
    }

    public String getSelection() {
        return selection;
    }

    class MasonryView extends RecyclerView.ViewHolder {
        final SelectCategoryItemBinding binding;

        MasonryView(SelectCategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindListener(final CategoryInfo item, final SelectionListener<CategoryInfo> listener) {
            // setOnClickListener replaces any listener left by an earlier bind of this recycled
            // view.
            itemView.setOnClickListener(v -> listener.itemSelected(item));
        }
    }
}
