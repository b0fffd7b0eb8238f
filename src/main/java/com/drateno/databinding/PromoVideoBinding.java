/*
 * Exposes the two ImageViews of the promo_video layout as public fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart hands R.layout.promo_video to the ViewDataBinding base, which
 * creates the concrete binding. The constructor is therefore reached only through subclasses.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class PromoVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView youtubeLeft;

  @NonNull
  public final ImageView youtubeRight;

  /**
   * _localFieldCount goes straight to the base class; the concrete subclass passes 0.
   */
  protected PromoVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView youtubeLeft, ImageView youtubeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeLeft = youtubeLeft;
    this.youtubeRight = youtubeRight;
  }

  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and when attachToRoot is true the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromoVideoBinding>inflateInternal(inflater, R.layout.promo_video, root, attachToRoot, component);
  }

  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<PromoVideoBinding>inflateInternal(inflater, R.layout.promo_video, null, false, component);
  }

  public static PromoVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind, which takes the
    // component first, not to one of this class's overloads.
    return (PromoVideoBinding)bind(component, view, R.layout.promo_video);
  }
}
