/*
 * Lists the children of one parent category as selectable items and highlights the one whose code
 * matches a selection given at construction. That selection never changes afterwards, so the
 * owning adapter rebuilds this adapter to move the highlight. Taps go straight to the listener the
 * owner supplies.
 */
package com.drateno.app.screens.select_category;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.SelectionListener;
import com.drateno.app.common.Utils;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;
import com.drateno.databinding.SelectCategorySubItemBinding;

public class SelectSubCategoryAdapter extends RecyclerView.Adapter<SelectSubCategoryAdapter.MasonryView> {
    private final SelectionListener<CategoryInfo> listener;
    private final CategoryInfo parentCategory;
    /**
     * Target of a case-insensitive match; it may be null, in which case nothing is highlighted.
     */
    private final String selection;

    public SelectSubCategoryAdapter(@NonNull CategoryInfo parentCategory,
                                    @NonNull SelectionListener<CategoryInfo> listener,
                                    @Nullable String selection) {
        this.listener = listener;
        this.parentCategory = parentCategory;
        this.selection = selection;

    }

    @NonNull
    @Override
    public MasonryView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectCategorySubItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.select_category_sub_item, parent, false);
        return new MasonryView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MasonryView holder, int position) {
        CategoryInfo categoryInfo = parentCategory.getChildren().get(position);
        // Both branches set a background, so a recycled view never keeps a highlight from an
        // earlier bind.
        if (categoryInfo.getCode().equalsIgnoreCase(this.selection))
            holder.binding.getRoot().setBackgroundResource(R.color.select_category_item_selected);
        else
            holder.binding.getRoot().setBackgroundColor(Color.TRANSPARENT);

        holder.binding.label.setText(categoryInfo.getName());

        // A child with a null or empty icon falls back to its parent's icon before it is passed to
        // Utils.categoryIconUrl. A failed load shows the default category drawable.
        String url = (categoryInfo.getIcon() == null || categoryInfo.getIcon().isEmpty()) ?
                parentCategory.getIcon() : categoryInfo.getIcon();

        PicassoUtil.getInstance().get()
                .load(Utils.categoryIconUrl(url))
                .error(R.drawable.ic_category_default)
                .into(holder.binding.icon);

        holder.bindListener(categoryInfo, this.listener);
    }

    @Override
    public int getItemCount() {
        // Null children count as zero items, so onBindViewHolder's getChildren().get is only
        // reached when the list exists.
        return parentCategory.getChildren() != null ? parentCategory.getChildren().size() : 0;
    }

    class MasonryView extends RecyclerView.ViewHolder {
        final SelectCategorySubItemBinding binding;

        MasonryView(SelectCategorySubItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindListener(final CategoryInfo item, final SelectionListener<CategoryInfo> listener) {
            // Replaces any listener left by a previous bind of this recycled view.
            itemView.setOnClickListener(v -> listener.itemSelected(item));
        }
    }
}
