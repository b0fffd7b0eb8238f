/*
 * Typed holder for the trending_ad layout: an ad image and a price label, set once in the
 * constructor and marked non-null. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which inflate R.layout.trending_ad through
 * ViewDataBinding.inflateInternal; the bind pair does the same for a view that is already
 * inflated. TrendingAdsBinding holds two of these, as its leftAd and rightAd.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class TrendingAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView price;

  protected TrendingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.price = price;
  }

  @NonNull
  public static TrendingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.trending_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TrendingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters, as in LayoutInflater, and
    // the caller adds the returned root itself.
    return ViewDataBinding.<TrendingAdBinding>inflateInternal(inflater, R.layout.trending_ad, root, attachToRoot, component);
  }

  @NonNull
  public static TrendingAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied until the view is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.trending_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TrendingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrendingAdBinding>inflateInternal(inflater, R.layout.trending_ad, null, false, component);
  }

  public static TrendingAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TrendingAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build, so the view should be
    // the root of a trending_ad layout for the cast to hold.
    return (TrendingAdBinding)bind(component, view, R.layout.trending_ad);
  }
}
