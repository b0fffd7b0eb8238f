/*
 * Declares typed handles to the favorite-ads layout's list, empty-results text and progress bar,
 * along with the static ways to obtain them. Each inflate overload without a component fills in
 * DataBindingUtil's default component and passes to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal with R.layout.content_my_favorite_ads, and bind does the same
 * for an existing view. The concrete subclass supplies the view instances through the protected
 * constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class ContentMyFavoriteAdsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adsContainer;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the implementation in
   * this package passes 0.
   */
  protected ContentMyFavoriteAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adsContainer, TextView noResultsText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.noResultsText = noResultsText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ContentMyFavoriteAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps a single path into inflateInternal, so the layout id and component are
    // resolved in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ContentMyFavoriteAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ContentMyFavoriteAdsBinding>inflateInternal(inflater, R.layout.content_my_favorite_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMyFavoriteAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ContentMyFavoriteAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back unattached and without layout params
    // derived from a parent.
    return ViewDataBinding.<ContentMyFavoriteAdsBinding>inflateInternal(inflater, R.layout.content_my_favorite_ads, null, false, component);
  }

  @NonNull
  public static ContentMyFavoriteAdsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ContentMyFavoriteAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of content_my_favorite_ads.
    return (ContentMyFavoriteAdsBinding)bind(component, view, R.layout.content_my_favorite_ads);
  }
}
