/*
 * Abstract data-binding class for the add-picture screen layout. It holds the app bar, the
 * toolbar, the select and cancel buttons and the coordinator root as final fields, filled once by
 * the concrete subclass through the constructor. Static factories inflate the layout or bind an
 * existing view. Those without a component forward to overloads with the default binding
 * component.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drateno.R;

public abstract class ActivityAddPictureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are stored in the order given, so the concrete subclass must pass them in this same
   * order.
   */
  protected ActivityAddPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button cancelButton, CoordinatorLayout htabMaincontent,
      Button selectButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cancelButton = cancelButton;
    this.htabMaincontent = htabMaincontent;
    this.selectButton = selectButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding runtime inflates activity_add_picture and returns its generated subclass;
    // attachToRoot controls whether the view is added to root.
    return ViewDataBinding.<ActivityAddPictureBinding>inflateInternal(inflater, R.layout.activity_add_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached.
    return ViewDataBinding.<ActivityAddPictureBinding>inflateInternal(inflater, R.layout.activity_add_picture, null, false, component);
  }

  public static ActivityAddPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of an activity_add_picture layout; the result is
    // cast to this type.
    return (ActivityAddPictureBinding)bind(component, view, R.layout.activity_add_picture);
  }
}
