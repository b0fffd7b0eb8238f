/*
 * Declares the typed view handles for the location dialog layout and the bindable view-model slot,
 * plus static entry points that inflate or bind that layout. Each inflate or bind overload either
 * supplies the default binding component or passes one through, and all of them end in the
 * library's inflateInternal or bind helpers with the location_dialog_fragment_layout resource. The
 * concrete subclass supplies setViewModel and the binding logic. The view handles are final and
 * are filled once by the constructor.
 */
package com.drateno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drateno.R;
import com.drateno.app.screens.home.LocationDialogFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class LocationDialogFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button clearButton;

    @NonNull
    public final android.widget.Button nearbySearchText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.LinearLayout recentListLayout;

    @NonNull
    public final android.widget.TextView recentLocations;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentLocationsList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchList;

    @NonNull
    public final android.widget.TextView searchLocationHint;

    @NonNull
    public final android.widget.EditText selectLocationTextView;

    @NonNull
    public final android.widget.Spinner selectStateSpinner;

    /**
     * Holds the current view model. It is written by the subclass's setViewModel and read by
     * getViewModel, and it may be null.
     */
    @Bindable
    protected LocationDialogFragmentViewModel mViewModel;

    /**
     * Receives the views that the subclass has already pulled out of the mapped bindings array and
     * stores each one in its final field. _localFieldCount is the number of observable fields the
     * base class tracks.
     */
    protected LocationDialogFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button cancelButton
        , android.widget.Button clearButton
        , android.widget.Button nearbySearchText
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout recentListLayout
        , android.widget.TextView recentLocations
        , androidx.recyclerview.widget.RecyclerView recentLocationsList
        , androidx.recyclerview.widget.RecyclerView searchList
        , android.widget.TextView searchLocationHint
        , android.widget.EditText selectLocationTextView
        , android.widget.Spinner selectStateSpinner
    ) {
        // The base class must be initialised with the root and the component before the view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.nearbySearchText = nearbySearchText;
        this.progressBar = progressBar;
        this.recentListLayout = recentListLayout;
        this.recentLocations = recentLocations;
        this.recentLocationsList = recentLocationsList;
        this.searchList = searchList;
        this.searchLocationHint = searchLocationHint;
        this.selectLocationTextView = selectLocationTextView;
        this.selectStateSpinner = selectStateSpinner;
    }

    /**
     * Implementations store the model and schedule a rebind so the dialog reflects it.
     */
    public abstract void setViewModel(@Nullable LocationDialogFragmentViewModel viewModel);
    @Nullable
    public LocationDialogFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under the given parent, using DataBindingUtil's default component as the
     * binding component.
     */
    @NonNull
    public static LocationDialogFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocationDialogFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // cast to this type. The view is attached to root only when attachToRoot is true.
        return (LocationDialogFragmentLayoutBinding)androidx.databinding.ViewDataBinding.<LocationDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.location_dialog_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LocationDialogFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent; the view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocationDialogFragmentLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return (LocationDialogFragmentLayoutBinding)androidx.databinding.ViewDataBinding.<LocationDialogFragmentLayoutBinding>inflateInternal(inflater, R.layout.location_dialog_fragment_layout, null, false, component);
    }
    @NonNull
    public static LocationDialogFragmentLayoutBinding bind(@NonNull android.view.View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocationDialogFragmentLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library's bind locates or creates the binding for the view against
        // location_dialog_fragment_layout, and the result is cast to this type.
        return (LocationDialogFragmentLayoutBinding)bind(component, view, R.layout.location_dialog_fragment_layout);
    }
}
