/*
 * Declares typed handles for the four views of the content_my_ads layout, plus static factories
 * that build a concrete binding; it has no view-model variable. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.content_my_ads. The bind overloads attach to an
 * already inflated view. DataBindingUtil.getDefaultComponent() is used where no component is
 * given. The protected constructor sets each public final field once.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class ContentMyAdsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adsContainer;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final LinearLayout noResultsText;

  @NonNull
  public final ProgressBar progressBar;

  protected ContentMyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adsContainer, Button btnPost, LinearLayout noResultsText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.btnPost = btnPost;
    this.noResultsText = noResultsText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ContentMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMyAdsBinding>inflateInternal(inflater, R.layout.content_my_ads, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to place.
    return ViewDataBinding.<ContentMyAdsBinding>inflateInternal(inflater, R.layout.content_my_ads, null, false, component);
  }

  public static ContentMyAdsBinding bind(@NonNull View view) {
    // Supplies the default component and leaves the work to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMyAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from content_my_ads instead of inflating a new one.
    return (ContentMyAdsBinding)bind(component, view, R.layout.content_my_ads);
  }
}
