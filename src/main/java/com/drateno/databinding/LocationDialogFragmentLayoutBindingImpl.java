/*
 * Binds the location dialog layout, wiring the location EditText's after-text-changed events to
 * the view model. Construction maps the view tree into twelve slots, hands them to the base class,
 * creates the text callback and schedules a pass. setViewModel records the model and marks it
 * dirty; executeBindings consumes the dirty flags and attaches the text watcher. Text events reach
 * _internalCallbackAfterTextChanged, which forwards them to whichever model is set at that moment.
 */
package com.drateno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drateno.BR;
import com.drateno.R;

public class LocationDialogFragmentLayoutBindingImpl extends LocationDialogFragmentLayoutBinding implements com.drateno.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are assigned by view id. selectLocationTextView is not listed here; it
        // takes slot 1 because it carries a binding expression, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectStateSpinner, 2);
        sViewsWithIds.put(R.id.searchLocationHint, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.recentListLayout, 5);
        sViewsWithIds.put(R.id.recentLocations, 6);
        sViewsWithIds.put(R.id.clearButton, 7);
        sViewsWithIds.put(R.id.recentLocationsList, 8);
        sViewsWithIds.put(R.id.searchList, 9);
        sViewsWithIds.put(R.id.nearbySearchText, 10);
        sViewsWithIds.put(R.id.cancelButton, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;

    public LocationDialogFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a twelve-slot array: the root, the EditText, and the ten id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LocationDialogFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example
        // cancelButton comes first but reads slot 11, and selectLocationTextView reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the EditText's tag, since it was found by tag rather than by id.
        this.selectLocationTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.drateno.generated.callback.AfterTextChanged(this, 1);
        // The callback must exist before this call, since the pass it schedules installs
        // mCallback1 on the EditText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2, which is the bit that executeBindings
                // checks before attaching the text watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // viewModel id; null is accepted.
            setViewModel((com.drateno.app.screens.home.LocationDialogFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drateno.app.screens.home.LocationDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing in the viewModel bit 0x1 keeps any invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change made while this
            // pass runs sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drateno.app.screens.home.LocationDialogFragmentViewModel viewModel = mViewModel;
        // The watcher is attached only on an invalidate-all pass. After setViewModel alone the
        // flags are 0x1, and 0x1 & 0x2 is 0, so the watcher is left alone; the callback reads
        // mViewModel itself when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectLocationTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // The model is read when the event fires, so text changes follow the latest setViewModel.
        // While no model is set, the event is dropped.
        com.drateno.app.screens.home.LocationDialogFragmentViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.afterTextChanged(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
