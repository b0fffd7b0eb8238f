/*
 * Binds the activity_share_app layout and exposes the binding of its included content section.
 * Every static inflate and bind overload ends in one of two library calls: one inflates a new view
 * tree, the other attaches to an existing view. When no binding component is given, the default
 * one is used.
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

public abstract class ActivityShareAppBinding extends ViewDataBinding {
  /**
   * Binding of the included section. The subclass constructor supplies it, and it never changes
   * for the life of this object.
   */
  @NonNull
  public final ContentShareAppBinding shareAppLayout;

  protected ActivityShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentShareAppBinding shareAppLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareAppLayout = shareAppLayout;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil, so both overloads behave
    // alike.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_share_app, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_share_app, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is left unattached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityShareAppBinding>inflateInternal(inflater, R.layout.activity_share_app, null, false, component);
  }

  public static ActivityShareAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view came from this layout. The cast relies on
    // it returning this layout's binding type.
    return (ActivityShareAppBinding)bind(component, view, R.layout.activity_share_app);
  }
}
