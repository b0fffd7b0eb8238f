/*
 * Exposes the three buttons of the fragment_home_help layout as final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. As a result, every inflation goes through
 * ViewDataBinding.inflateInternal and every attach goes through ViewDataBinding.bind, with the
 * same layout id. The concrete subclass supplies the views through the protected constructor.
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

public abstract class FragmentHomeHelpBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final Button whatsAppButton;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * FragmentHomeHelpBindingImpl passes 0.
   */
  protected FragmentHomeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton,
      Button messageButton,
      Button whatsAppButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.whatsAppButton = whatsAppButton;
  }

  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_help, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentHomeHelpBinding>inflateInternal(inflater, R.layout.fragment_home_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home_help, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root takes no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentHomeHelpBinding>inflateInternal(inflater, R.layout.fragment_home_help, null, false, component);
  }

  public static FragmentHomeHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, and the cast relies on the view having
    // come from fragment_home_help.
    return (FragmentHomeHelpBinding)bind(component, view, R.layout.fragment_home_help);
  }
}
