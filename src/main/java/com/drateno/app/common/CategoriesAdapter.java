/*
 * Feeds a category spinner. It flattens each top-level category and its direct children into one
 * list, after a leading null entry that is shown as the select-category prompt. The list is
 * rebuilt from AppContext whenever its category subscription fires, including once at construction
 * if a context is already loaded. Top-level rows get an icon, and parents with children get a
 * shaded background and are disabled, so only the prompt and leaf categories can be picked.
 */
package com.drateno.app.common;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.drateno.R;
import com.drateno.app.utils.PicassoUtil;
import com.drateno.common.models.CategoryInfo;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends BaseAdapter {
    private final List<CategoryInfo> categories = new ArrayList<>();
    /**
     * The Supplier is queried at each use, so the context is resolved when rows are drawn rather
     * than when the adapter is built.
     */
    private final Supplier<Context> context;

    public CategoriesAdapter(Supplier<Context> context) {
        this.context = context;
        // The callback ignores the list it receives and rereads AppContext, which holds sorted
        // categories after updateContext.
        AppContext.getInstance().subscribeCategories(categoryInfos -> updateData());
    }

    private void updateData() {
        categories.clear();
        // Children come right after their parent, so categories A with child A1, plus B, give the
        // order prompt, A, A1, B.
        for (CategoryInfo category :
                AppContext.getInstance().getCategories()) {
            categories.add(category);
            if (category.getChildren() == null) continue;
            for (CategoryInfo subCategory :
                    category.getChildren()) {
                categories.add(subCategory);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size() + 1;
    }

    @Override
    public CategoryInfo getItem(int position) {
        return position == 0 ? null : categories.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when no recycled one is given. The same rows serve both
            // the prompt and categories, so every field below is reset each time.
            convertView = LayoutInflater.from(context.get()).inflate(R.layout.spinner_item, null);
        }
        TextView textView = convertView.findViewById(R.id.textView);
        CategoryInfo item = getItem(position);
        textView.setText(getLabel(item));
        // The prompt is drawn gray and real categories black.
        textView.setTextColor(item != null ? Color.BLACK : Color.GRAY);

        ImageView imageView = convertView.findViewById(R.id.imageView);
        // Icons are loaded only for top-level categories, and the logo is shown if loading fails.
        if (item != null && item.getParent() == null) {
            PicassoUtil.getInstance().get().load(Utils.categoryIconUrl(item))
                    .error(R.mipmap.tb_logo)
                    .into(imageView);
            imageView.setVisibility(View.VISIBLE);
            convertView.setBackgroundColor(!CollectionUtils.isEmpty(item.getChildren()) ? Color.rgb(225, 225, 225) : Color.TRANSPARENT);
        } else {
            // Child rows hide the icon but keep its space, while the prompt row removes it.
            imageView.setVisibility(item != null ? View.INVISIBLE : View.GONE);
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }
        return convertView;
    }

    private CharSequence getLabel(CategoryInfo item) {
        if (item != null) {
            return item.getName();
        }
        return context.get().getText(R.string.select_category);
    }

    public int indexOf(String categoryCode) {
        // The index counts the prompt slot, so in the prompt, A, A1, B list A1 is at 2. Codes must
        // match exactly, and -1 means not found.
        for (int i = 0; i < getCount(); i++) {
            CategoryInfo category = getItem(i);
            if (category != null && category.getCode().equals(categoryCode)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEnabled(int position) {
        CategoryInfo category = getItem(position);
        // A category with a non-empty child list cannot be selected; the prompt and categories
        // with null or empty children can.
        return category == null || category.getChildren() == null || category.getChildren().isEmpty();
    }
}
