/*
 * Lets the user pick a category and returns its code to the caller. The caller's current code
 * arrives under DATA_CATEGORY_CODE and is highlighted in the list. The picked code goes back under
 * the same key with RESULT_OK, and then the screen closes.
 */
package com.drateno.app.screens.select_category;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drateno.R;
import com.drateno.app.SelectionListener;
import com.drateno.common.models.CategoryInfo;
import com.drateno.databinding.ActivitySelectCategoryBinding;

public class SelectCategoryActivity extends AppCompatActivity implements SelectionListener<CategoryInfo> {
    /**
     * Key used both for the incoming preselected code and for the outgoing result code.
     */
    public static final String DATA_CATEGORY_CODE = "category-code";
    private ActivitySelectCategoryBinding binding;
    /**
     * Built during construction with this activity as its listener, so adapter taps reach
     * itemSelected.
     */
    private final SelectCategoryAdapter categoryAdapter = new SelectCategoryAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.msg_select_category);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.categoriesView.setLayoutManager(new LinearLayoutManager(this));
        binding.categoriesView.setAdapter(categoryAdapter);
        categoryAdapter.refreshData();

        // A missing extra yields null, which highlights nothing because indexOf returns -1 for
        // null.
        String selectedCategory = getIntent().getStringExtra(DATA_CATEGORY_CODE);
        categoryAdapter.setSelection(selectedCategory);
    }

    @Override
    public void itemSelected(CategoryInfo item) {
        // The adapter calls this only for a leaf category or a sub-category item; finishing here
        // closes the screen with the result.
        Intent result = new Intent();
        result.putExtra(DATA_CATEGORY_CODE, item.getCode());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads categories in case they changed while paused. It then scrolls to the top-level
        // row holding the selected code, which for a sub-category is its parent's row.
        categoryAdapter.refreshData();
        int selection = categoryAdapter.indexOf(categoryAdapter.getSelection());
        runOnUiThread(() -> binding.categoriesView.scrollToPosition(selection));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
