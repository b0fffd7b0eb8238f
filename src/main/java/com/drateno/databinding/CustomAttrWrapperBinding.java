/*
 * Gives typed access to the custom_attr_wrapper layout: a label, an error text, a unit text and a
 * LinearLayout wrapper. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated component forms. Those call
 * ViewDataBinding.inflateInternal with R.layout.custom_attr_wrapper. bind wraps a view that was
 * already inflated. The subclass locates the four views and passes them to the protected
 * constructor, which fixes them in final fields.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class CustomAttrWrapperBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView unit;

  @NonNull
  public final LinearLayout wrapper;

  /**
   * The parameters come in field order (error, label, unit, wrapper), and the subclass must pass
   * them in that order. Since error, label and unit are all TextViews, swapping any two would
   * still compile.
   */
  protected CustomAttrWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView error,
      TextView label,
      TextView unit,
      LinearLayout wrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.label = label;
    this.unit = unit;
    this.wrapper = wrapper;
  }

  @NonNull
  public static CustomAttrWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated tree detached. root then only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_attr_wrapper, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomAttrWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout id picks both the layout and the binding type
    // that is built.
    return ViewDataBinding.<CustomAttrWrapperBinding>inflateInternal(inflater, R.layout.custom_attr_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAttrWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.custom_attr_wrapper, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomAttrWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters.
    return ViewDataBinding.<CustomAttrWrapperBinding>inflateInternal(inflater, R.layout.custom_attr_wrapper, null, false, component);
  }

  public static CustomAttrWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomAttrWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from custom_attr_wrapper, since the layout id selects
    // the binding class.
    return (CustomAttrWrapperBinding)bind(component, view, R.layout.custom_attr_wrapper);
  }
}
