/*
 * Declares the typed handles for a location list row, a divider view and a text view, plus a
 * bindable slot holding a LocationInfo. The static inflate and bind overloads either supply
 * DataBindingUtil's default component or pass one through, then go through the library helpers
 * with the location_item_layout resource. The concrete subclass fills in setViewModel and the text
 * rendering.
 */
package com.drateno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.drateno.R;
import com.drateno.common.models.LocationInfo;

@SuppressWarnings("unchecked")
public abstract class LocationItemLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View dividerBootomLine;

    @NonNull
    public final android.widget.TextView itemView;

    /**
     * Holds the row's LocationInfo, which may be null. The subclass's setViewModel writes it and
     * the binding pass reads it.
     */
    @Bindable
    protected LocationInfo mViewModel;

    /**
     * Stores the two views the subclass took from the mapped bindings array. The base class is
     * initialised first.
     */
    protected LocationItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerBootomLine
        , android.widget.TextView itemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBootomLine = dividerBootomLine;
        this.itemView = itemView;
    }

    /**
     * Implementations store the location and schedule a rebind of the row text.
     */
    public abstract void setViewModel(@Nullable LocationInfo viewModel);
    @Nullable
    public LocationInfo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LocationItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocationItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates location_item_layout and returns its binding, cast to this
        // type.
        return (LocationItemLayoutBinding)androidx.databinding.ViewDataBinding.<LocationItemLayoutBinding>inflateInternal(inflater, R.layout.location_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static LocationItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocationItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the view, so the caller must place the root
        // view itself.
        return (LocationItemLayoutBinding)androidx.databinding.ViewDataBinding.<LocationItemLayoutBinding>inflateInternal(inflater, R.layout.location_item_layout, null, false, component);
    }
    @NonNull
    public static LocationItemLayoutBinding bind(@NonNull android.view.View view) {
        // Binds a row view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocationItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against location_item_layout.
        return (LocationItemLayoutBinding)bind(component, view, R.layout.location_item_layout);
    }
}
