/*
 * Gives typed access to the custom_attr_number layout, whose only bound view is an EditText named
 * input. The inflate overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to the component-taking forms. Those forms inflate R.layout.custom_attr_number through
 * ViewDataBinding.inflateInternal. bind does the same for a view that already exists.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class CustomAttrNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText input;

  /**
   * Keeps the EditText found by the subclass in a final field, so it is readable as soon as
   * construction ends.
   */
  protected CustomAttrNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
  }

  @NonNull
  public static CustomAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the inflated EditText stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_attr_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call. The layout id selects the layout and the binding class
    // that is built for it.
    return ViewDataBinding.<CustomAttrNumberBinding>inflateInternal(inflater, R.layout.custom_attr_number, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAttrNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_attr_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomAttrNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller must place getRoot() into a container.
    return ViewDataBinding.<CustomAttrNumberBinding>inflateInternal(inflater, R.layout.custom_attr_number, null, false, component);
  }

  public static CustomAttrNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomAttrNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from custom_attr_number, since the layout id
    // decides which binding class is created.
    return (CustomAttrNumberBinding)bind(component, view, R.layout.custom_attr_number);
  }
}
