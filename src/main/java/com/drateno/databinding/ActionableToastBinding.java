/*
 * Abstract data-binding class for the actionable_toast layout. It exposes that layout's title and
 * message text views and offers static factories that inflate the layout or attach to a view
 * already inflated. Each factory without a component passes the default binding component to its
 * overload. The object returned is the concrete subclass the data-binding runtime picks for the
 * layout.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ActionableToastBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Stores the views the subclass found in the layout; localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActionableToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static ActionableToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.actionable_toast, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionableToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionableToastBinding>inflateInternal(inflater, R.layout.actionable_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ActionableToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and takes no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.actionable_toast, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionableToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionableToastBinding>inflateInternal(inflater, R.layout.actionable_toast, null, false, component);
  }

  public static ActionableToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionableToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated actionable_toast layout; bind resolves the binding
    // for that view and layout id.
    return (ActionableToastBinding)bind(component, view, R.layout.actionable_toast);
  }
}
