/*
 * Loads search results page by page from PostRepo and exposes them as LiveData, with isLoading and
 * isEmpty flags for data binding. A caller sets the request and then calls search repeatedly. Each
 * call fetches the current page off the main thread, appends its results to the held list and
 * advances the page counter. clearList resets the paging state and drops pending requests before a
 * new search starts.
 */
package com.drateno.app.screens.post.list;

import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drateno.common.models.request.AdSearchRequest;
import com.drateno.common.models.response.AdSearchResponse;
import com.drateno.common.models.response.AdSearchResult;
import com.drateno.infra.repositories.PostRepo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PostListViewModel extends ViewModel {
    private final String TAG = PostListViewModel.class.getSimpleName();
    /**
     * Holds the results of every page fetched since the last clearList; onNext appends to this
     * same list object and posts it again.
     */
    private MutableLiveData<List<AdSearchResult>> postList = new MutableLiveData<>();
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    /**
     * Zero-based index of the next page to request; it advances only after a response whose
     * results are non-null.
     */
    private int page = 0;
    private boolean isLastPage = false;
    private CompositeDisposable mCompositeDisposable;
    private PostRepo postRepo;
    private AdSearchRequest adSearchRequest;

    PostListViewModel(PostRepo postRepo) {
        this.postRepo = postRepo;
        mCompositeDisposable = new CompositeDisposable();
    }

    public MutableLiveData<List<AdSearchResult>> getPostList() {
        return postList;
    }

    public void setAdSearchRequest(AdSearchRequest adSearchRequest) {
        this.adSearchRequest = adSearchRequest;
    }

    /**
     * Posts an empty list and resets all paging flags so the next search starts again from page 0.
     */
    public void clearList() {
        postList.postValue(new ArrayList<>(0));
        page = 0;
        isEmpty.set(false);
        isLastPage = false;
        isLoading.set(false);
        // Clearing the disposables cancels any request still in flight, so a page from the
        // previous search cannot be appended to the reset list.
        onCleared();
    }

    public void search() {
        // This guard makes repeated calls from scrolling harmless: nothing is sent while a page is
        // loading or after the server has marked the last page.
        if (isLastPage || isLoading.get()) {
            return;
        }

        isLoading.set(true);
        // adSearchRequest must be set before the first call; the same request object is reused,
        // with only its page changed.
        adSearchRequest.setPage(page);

        mCompositeDisposable.add(postRepo.get(adSearchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AdSearchResponse>() {
                    @Override
                    public void onNext(AdSearchResponse response) {

                        // A null response or null results leaves page and isLastPage unchanged, so
                        // the next search asks for the same page again.
                        if (response == null || response.getResults() == null) {
                            return;
                        }

                        isLastPage = response.isLastPage();

                        List<AdSearchResult> list = postList.getValue();
                        if (list == null) {
                            list = new ArrayList<>(0);
                        }

                        // isEmpty is set only when the first page comes back empty; later empty
                        // pages leave it as it is.
                        if (page == 0 && response.getResults().isEmpty()) {
                            isEmpty.set(true);
                        }

                        list.addAll(response.getResults());
                        postList.postValue(list);
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "Error", e);
                        // Clearing the flag lets a later search retry the same page, since page
                        // was not advanced.
                        isLoading.set(false);
                    }

                    @Override
                    public void onComplete() {
                        isLoading.set(false);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
        super.onCleared();
    }
}
