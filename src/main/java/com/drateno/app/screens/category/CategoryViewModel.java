/*
 * Holds the category list as LiveData for observers, filling it from AppContext's cached
 * categories the first time there is nothing to show.
 */
package com.drateno.app.screens.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drateno.app.common.AppContext;
import com.drateno.common.models.CategoryInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CategoryViewModel extends ViewModel {
    private final String TAG =  CategoryViewModel.class.getSimpleName();
    /**
     * Cleared in onCleared; nothing in this class adds to it.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private MutableLiveData<List<CategoryInfo>> categoryMutableLiveData;

    CategoryViewModel() {
        categoryMutableLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<CategoryInfo>> getCategoryList() {
        return categoryMutableLiveData;
    }

    public void loadCategories() {
        // Only a null or empty value is replaced, so repeated calls keep the list already
        // published and do not call setValue again.
        if(categoryMutableLiveData.getValue() == null || categoryMutableLiveData.getValue().isEmpty()) {
            categoryMutableLiveData.setValue(AppContext.getInstance().getCategories());
        }
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
        super.onCleared();
    }
}
