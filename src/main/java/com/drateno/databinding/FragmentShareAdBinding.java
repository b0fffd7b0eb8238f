/*
 * Exposes the two buttons of the fragment_share_ad layout and the static ways to get a binding for
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_share_ad. Each bind overload ends in the base class bind with that same layout
 * id. The library therefore picks the concrete class for the layout, and the result is cast to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentShareAdBinding extends ViewDataBinding {
  @NonNull
  public final Button commonShare;

  @NonNull
  public final Button whatsAppShare;

  /**
   * Each button is stored once here and never reassigned, so callers can keep these references for
   * as long as the binding lives.
   */
  protected FragmentShareAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commonShare,
      Button whatsAppShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonShare = commonShare;
    this.whatsAppShare = whatsAppShare;
  }

  @NonNull
  public static FragmentShareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAdBinding>inflateInternal(inflater, R.layout.fragment_share_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentShareAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAdBinding>inflateInternal(inflater, R.layout.fragment_share_ad, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_share_ad, using the default
   * component.
   */
  public static FragmentShareAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShareAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareAdBinding)bind(component, view, R.layout.fragment_share_ad);
  }
}
