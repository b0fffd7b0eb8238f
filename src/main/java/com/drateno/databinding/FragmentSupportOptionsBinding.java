/*
 * Describes the fragment_support_options layout. Its three included icon_label_button layouts are
 * exposed as their own IconLabelButtonBinding objects rather than as views. Inflate overloads
 * route to ViewDataBinding.inflateInternal with R.layout.fragment_support_options, and bind
 * overloads route to the base class bind with that id. DataBindingUtil.getDefaultComponent() fills
 * in a missing component. The returned object is the concrete class the library maps to this
 * layout.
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

/**
 * Callers reach each button's icon and label through these nested binding fields, not through
 * views of this class.
 */
public abstract class FragmentSupportOptionsBinding extends ViewDataBinding {
  @NonNull
  public final IconLabelButtonBinding callButton;

  @NonNull
  public final IconLabelButtonBinding messageButton;

  @NonNull
  public final IconLabelButtonBinding whatsAppButton;

  /**
   * The three child bindings are fixed at construction. The subclass passes 3 as _localFieldCount,
   * one field per child.
   */
  protected FragmentSupportOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconLabelButtonBinding callButton,
      IconLabelButtonBinding messageButton,
      IconLabelButtonBinding whatsAppButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.whatsAppButton = whatsAppButton;
  }

  @NonNull
  public static FragmentSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_support_options, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSupportOptionsBinding>inflateInternal(inflater, R.layout.fragment_support_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_support_options, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSupportOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attachment. The included children are inflated
    // along with the root.
    return ViewDataBinding.<FragmentSupportOptionsBinding>inflateInternal(inflater, R.layout.fragment_support_options, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_support_options.
   */
  public static FragmentSupportOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSupportOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSupportOptionsBinding)bind(component, view, R.layout.fragment_support_options);
  }
}
