/*
 * Exposes the search field, search button, location text and its container from the
 * home_search_fragment layout, along with static ways to inflate or bind it. Inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.home_search_fragment. Bind overloads end in the
 * base class bind with that id, so the library returns its concrete class for that layout as this
 * type. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class HomeSearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationField;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchText;

  /**
   * All four views are final and set once from the subclass's arguments, in name order:
   * locationField, locationLayout, searchBtn, searchText.
   */
  protected HomeSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationField,
      LinearLayout locationLayout,
      Button searchBtn,
      EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationField = locationField;
    this.locationLayout = locationLayout;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether root receives the inflated
   * view or only lends it layout params.
   */
  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_search_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_search_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root to a container.
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, R.layout.home_search_fragment, null, false, component);
  }

  /**
   * For a view tree already inflated from home_search_fragment.
   */
  public static HomeSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeSearchFragmentBinding)bind(component, view, R.layout.home_search_fragment);
  }
}
