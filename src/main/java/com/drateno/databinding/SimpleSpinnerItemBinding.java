/*
 * Gives typed access to the single label TextView of the simple_spinner_item layout and static
 * factories to inflate that layout or bind an existing view of it. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), and the two without a parent inflate
 * with a null root, not attached. bind resolves the binding for R.layout.simple_spinner_item and
 * casts it to this type. The label reference is supplied by a concrete subclass through the
 * protected constructor.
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

public abstract class SimpleSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected SimpleSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    // The base class keeps the component, root and local field count; only the label is stored
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_spinner_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the new view
    // without adding it.
    return ViewDataBinding.<SimpleSpinnerItemBinding>inflateInternal(inflater, R.layout.simple_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.simple_spinner_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleSpinnerItemBinding>inflateInternal(inflater, R.layout.simple_spinner_item, null, false, component);
  }

  public static SimpleSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimpleSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from simple_spinner_item; the layout id is what the base
    // lookup uses.
    return (SimpleSpinnerItemBinding)bind(component, view, R.layout.simple_spinner_item);
  }
}
