/*
 * Wraps the toolbar_view layout and exposes its Toolbar. It offers static factories to inflate
 * that layout or to bind a view already inflated from it. Each factory passes
 * R.layout.toolbar_view to a base class helper. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the ones without a parent inflate unattached. The
 * toolbar reference is supplied by a concrete subclass through the protected constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ToolbarViewBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  protected ToolbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // The base class keeps the component, root and count of observed fields; only the toolbar is
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; inflation itself is done by the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view takes root's layout parameters but is
    // not added.
    return ViewDataBinding.<ToolbarViewBinding>inflateInternal(inflater, R.layout.toolbar_view, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.toolbar_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarViewBinding>inflateInternal(inflater, R.layout.toolbar_view, null, false, component);
  }

  public static ToolbarViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ToolbarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on toolbar_view; the cast assumes view is the root of that layout.
    return (ToolbarViewBinding)bind(component, view, R.layout.toolbar_view);
  }
}
