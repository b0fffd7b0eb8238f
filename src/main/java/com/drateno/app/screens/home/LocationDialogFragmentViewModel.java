/*
 * Debounces typed search text and runs location searches for the selected state. It reports
 * results to the dialog both through a callback and through LiveData, and it shows or hides the
 * dialog's progress bar. Each edit restarts an 800 ms timer on a Handler; when the timer fires,
 * the cleaned text either clears the list or starts a service search marked as the latest. The
 * dialog builds this model together with its view and calls onCleared itself.
 */
package com.drateno.app.screens.home;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drateno.app.utils.Callback;
import com.drateno.common.models.LocationInfo;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.RefDataService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

public class LocationDialogFragmentViewModel extends ViewModel {
    private final String TAG = HomeViewModel.class.getSimpleName();
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private final OnTextChangeListener textChangeListener;
    private final Callback<Boolean> loadingListener;
    private String state;
    private final MutableLiveData<List<LocationInfo>> locationData = new MutableLiveData<>();
    /**
     * Bound to the thread that builds the model, which is the dialog's main thread, so the delayed
     * searches start there.
     */
    private Handler handler = new Handler();
    private Runnable searchRunnable;
    /**
     * The search whose answer the dialog takes. A newer search replaces it, so an older answer
     * neither fills the list nor hides the progress bar.
     */
    private ResultCallback<List<LocationInfo>> latestSearch;
    private final Context context;

    public LocationDialogFragmentViewModel(Context context, OnTextChangeListener textChangeListener, Callback<Boolean> loadingListener) {
        this.context = context;
        this.textChangeListener = textChangeListener;
        this.loadingListener = loadingListener;
        // The progress bar starts hidden.
        loadingListener.consume(false);
    }

    public void loadLocations(String text) {
        // onComplete of the latest search hides the progress bar again. postValue delivers to
        // observers on the main thread.
        loadingListener.consume(true);
        // Each call replaces latestSearch before the service runs, so only this callback's result
        // and completion take effect.
        RefDataService.INSTANCE.searchLocation(context, state, text, latestSearch = new ResultCallback<List<LocationInfo>>() {
            @Override
            public void onResult(List<LocationInfo> result) {
                if (this != latestSearch) return;
                // The dialog's list is refilled at once, and the same result then reaches the
                // LiveData observers.
                textChangeListener.afterTextChanged(result);
                locationData.postValue(result);
            }

            @Override
            public void onComplete() {
                if (this == latestSearch) loadingListener.consume(false);
            }
        });
    }

    public void afterTextChanged(Editable editable) {
        searchLocationInfo(editable.toString());
    }

    /**
     * Also drops a typed search still waiting to run, so none runs once the view is gone.
     */
    @Override
    protected void onCleared() {
        mCompositeDisposable.clear();
        handler.removeCallbacksAndMessages(null);
        super.onCleared();
    }

    private void searchLocationInfo(String text) {
        // Cancels the pending search, so only the last edit within 800 ms runs. Typing four
        // letters 200 ms apart gives one search, 800 ms after the last letter.
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        searchRunnable = () -> {
            // Removes commas and trims spaces, so " Oak, " searches "Oak". Text left empty clears
            // the list without calling the service.
            String locationName = text.replaceAll(",", "");
            locationName = locationName.trim();
            if (TextUtils.isEmpty(locationName)) {
                textChangeListener.afterTextChanged(Collections.emptyList());
            }
            else {
                loadLocations(locationName);
            }
        };
        handler.postDelayed(searchRunnable, 800);
    }

    /**
     * Returned as mutable, though the dialog only observes it.
     */
    public MutableLiveData<List<LocationInfo>> getLocationData() {
        return locationData;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public interface OnTextChangeListener {
        void afterTextChanged(List<LocationInfo> locationInfos);
    }
}
