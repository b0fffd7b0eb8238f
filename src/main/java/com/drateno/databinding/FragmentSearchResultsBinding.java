/*
 * Declares the loading indicator, results list and empty-state text of the fragment_search_results
 * layout, together with a bindable PostListViewModel. The static inflate and bind methods all pass
 * the fragment_search_results layout id to ViewDataBinding, and the overloads without a component
 * add DataBindingUtil.getDefaultComponent(). The subclass reads the view model's isLoading and
 * isEmpty observables to switch progressBar and noResultsText between visible and gone. postList
 * is only exposed as a field for callers to configure.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;
import com.drateno.app.screens.post.list.PostListViewModel;

public abstract class FragmentSearchResultsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final RecyclerView postList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Null until setViewModel is called. While null, the subclass hides both progressBar and
   * noResultsText.
   */
  @Bindable
  protected PostListViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each observable it reads from the view
   * model.
   */
  protected FragmentSearchResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noResultsText,
      RecyclerView postList,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsText = noResultsText;
    this.postList = postList;
    this.progressBar = progressBar;
  }

  /**
   * The subclass implementation marks the binding dirty and schedules a rebind, so a new model is
   * reflected in the views.
   */
  public abstract void setViewModel(@Nullable PostListViewModel viewModel);

  @Nullable
  public PostListViewModel getViewModel() {
    // Returns the last model set, or null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_results, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is not added
    // to it.
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search_results, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach yields a detached root.
    return ViewDataBinding.<FragmentSearchResultsBinding>inflateInternal(inflater, R.layout.fragment_search_results, null, false, component);
  }

  public static FragmentSearchResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast expects a view inflated from
    // fragment_search_results.
    return (FragmentSearchResultsBinding)bind(component, view, R.layout.fragment_search_results);
  }
}
