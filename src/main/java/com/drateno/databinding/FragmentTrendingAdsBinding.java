/*
 * Exposes the five named views of the fragment_trending_ads layout and the static ways to obtain
 * the binding. The views are a title, a ViewPager, a ViewFlipper, and left and right buttons.
 * Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_trending_ads,
 * and bind overloads end in the base class bind with that id. The library builds the concrete
 * class, which is returned as this type. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drateno.R;

public abstract class FragmentTrendingAdsBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager trendingAdsView;

  @NonNull
  public final ViewFlipper trendingAdsViewFlipper;

  /**
   * Arguments are taken in name order (leftButton, rightButton, title, trendingAdsView,
   * trendingAdsViewFlipper), not in slot order. The subclass therefore casts slots 3, 5, 1, 2 and
   * 4 in that sequence.
   */
  protected FragmentTrendingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton,
      Button rightButton,
      TextView title,
      ViewPager trendingAdsView,
      ViewFlipper trendingAdsViewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
    this.trendingAdsView = trendingAdsView;
    this.trendingAdsViewFlipper = trendingAdsViewFlipper;
  }

  /**
   * Pass attachToRoot true to have the inflated root added to root right away.
   */
  @NonNull
  public static FragmentTrendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trending_ads, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTrendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrendingAdsBinding>inflateInternal(inflater, R.layout.fragment_trending_ads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrendingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_trending_ads, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTrendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root lacks parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentTrendingAdsBinding>inflateInternal(inflater, R.layout.fragment_trending_ads, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_trending_ads view tree, using the default component.
   */
  public static FragmentTrendingAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTrendingAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrendingAdsBinding)bind(component, view, R.layout.fragment_trending_ads);
  }
}
