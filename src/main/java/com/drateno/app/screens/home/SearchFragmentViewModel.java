/*
 * Holds the list of categories in LiveData and fills it lazily from AppContext. SearchFragment
 * calls loadCategories on every resume, and the layout reads the list through getCategoryList.
 */
package com.drateno.app.screens.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drateno.app.common.AppContext;
import com.drateno.common.models.CategoryInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchFragmentViewModel extends ViewModel {
    private final String TAG = SearchFragmentViewModel.class.getSimpleName();
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private MutableLiveData<List<CategoryInfo>> categoryMutableLiveData = new MutableLiveData<>();

    /**
     * Package-private, so SearchFragment constructs it directly.
     */
    SearchFragmentViewModel() {
    }

    public MutableLiveData<List<CategoryInfo>> getCategoryList() {
        return categoryMutableLiveData;
    }

    public void loadCategories() {
        // Only a null or empty value triggers a fill; once a non-empty list is set, later changes
        // in AppContext are not picked up.
        if (categoryMutableLiveData.getValue() == null || categoryMutableLiveData.getValue().isEmpty()) {
            categoryMutableLiveData.setValue(AppContext.getInstance().getCategories());
        }
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
        super.onCleared();
    }
}
