/*
 * Declares the views of the fragment_search layout and a bindable SearchFragmentViewModel slot.
 * categoryInfo is itself a binding, because the category label comes from an included layout and
 * carries its own views. Callers get an instance through inflate or bind, which all route the
 * fragment_search layout id through ViewDataBinding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is read here through getViewModel, but
 * only the subclass's setViewModel writes it.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;
import com.drateno.app.screens.home.SearchFragmentViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * A nested binding for the included category label. Its pending work and lifecycle owner are
   * forwarded by the subclass.
   */
  @NonNull
  public final CategoryIconLabelBinding categoryInfo;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final EditText enterTextItem;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final ImageButton refreshCategory;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextView selectLocatoinTextVeiw;

  /**
   * Written only through setViewModel or setVariable in the subclass, and null until one of them
   * is called.
   */
  @Bindable
  protected SearchFragmentViewModel mViewModel;

  /**
   * FragmentSearchBindingImpl passes 1 as _localFieldCount, reserving slot 0 for watching
   * categoryInfo.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryIconLabelBinding categoryInfo,
      LinearLayout categoryLayout,
      EditText enterTextItem,
      LinearLayout locationLayout,
      ImageButton refreshCategory,
      Button searchBtn,
      TextView selectLocatoinTextVeiw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryInfo = categoryInfo;
    this.categoryLayout = categoryLayout;
    this.enterTextItem = enterTextItem;
    this.locationLayout = locationLayout;
    this.refreshCategory = refreshCategory;
    this.searchBtn = searchBtn;
    this.selectLocatoinTextVeiw = selectLocatoinTextVeiw;
  }

  /**
   * Abstract so that the subclass controls whether setting the model marks anything dirty.
   */
  public abstract void setViewModel(@Nullable SearchFragmentViewModel viewModel);

  @Nullable
  public SearchFragmentViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root without container layout
    // parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast expects a view inflated from
    // fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
