/*
 * Declares the binding for the navigation_row layout, exposing its icon view and a bindable
 * NavigationMenuModel, with static factories that either inflate the layout or bind a view that
 * already holds it. Subclasses supply the icon through the protected constructor and implement
 * setViewModel. getViewModel returns whatever that setter stored, or null before it is called.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;
import com.drateno.app.screens.home.NavigationMenuModel;

public abstract class NavigationRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @Bindable
  protected NavigationMenuModel mViewModel;

  protected NavigationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable NavigationMenuModel viewModel);

  @Nullable
  public NavigationMenuModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. If attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavigationRowBinding>inflateInternal(inflater, R.layout.navigation_row, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the row view comes back detached for the caller to add.
    return ViewDataBinding.<NavigationRowBinding>inflateInternal(inflater, R.layout.navigation_row, null, false, component);
  }

  @NonNull
  public static NavigationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated navigation_row layout for this cast to hold.
    return (NavigationRowBinding) bind(component, view, R.layout.navigation_row);
  }
}
