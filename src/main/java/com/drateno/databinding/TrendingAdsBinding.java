/*
 * Typed holder for the trending_ads layout, whose two fields are not views but nested
 * TrendingAdBinding objects, one for each included trending_ad. Getting one works as for
 * TrendingAdBinding: the overloads without a component pass DataBindingUtil's default component to
 * deprecated ones that inflate or bind R.layout.trending_ads. An ad's image or price is reached
 * through its nested binding, as leftAd.price.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class TrendingAdsBinding extends ViewDataBinding {
  /**
   * Set once from the bindings array; TrendingAdsBindingImpl registers it with
   * setContainedBinding, so the child's changes reach this binding.
   */
  @NonNull
  public final TrendingAdBinding leftAd;

  @NonNull
  public final TrendingAdBinding rightAd;

  protected TrendingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrendingAdBinding leftAd,
      TrendingAdBinding rightAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAd = leftAd;
    this.rightAd = rightAd;
  }

  @NonNull
  public static TrendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.trending_ads, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TrendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrendingAdsBinding>inflateInternal(inflater, R.layout.trending_ads, root, attachToRoot, component);
  }

  @NonNull
  public static TrendingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.trending_ads, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the layout's root is returned on its own.
    return ViewDataBinding.<TrendingAdsBinding>inflateInternal(inflater, R.layout.trending_ads, null, false, component);
  }

  public static TrendingAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrendingAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view should be the root of a trending_ads
    // layout for the cast to hold.
    return (TrendingAdsBinding)bind(component, view, R.layout.trending_ads);
  }
}
