/*
 * Holds the commonShare and whatsAppShare buttons of the fragment_share_app layout and the static
 * factory methods that produce the binding. Inflate calls funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_share_app, and bind calls go into the
 * base class bind with that id. The library returns the concrete binding class for that layout,
 * which is cast here to this type. Calls that omit the component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentShareAppBinding extends ViewDataBinding {
  @NonNull
  public final Button commonShare;

  @NonNull
  public final Button whatsAppShare;

  /**
   * Only a subclass constructs this. The buttons it passes are final and stay fixed for the
   * binding's life.
   */
  protected FragmentShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button commonShare,
      Button whatsAppShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonShare = commonShare;
    this.whatsAppShare = whatsAppShare;
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_app, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAppBinding>inflateInternal(inflater, R.layout.fragment_share_app, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the root view gets no layout params from a container and
   * must be added by the caller.
   */
  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_share_app, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareAppBinding>inflateInternal(inflater, R.layout.fragment_share_app, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_share_app instead of inflating a new one.
   */
  public static FragmentShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareAppBinding)bind(component, view, R.layout.fragment_share_app);
  }
}
