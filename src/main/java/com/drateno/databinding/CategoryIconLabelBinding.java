/*
 * Binds the icon image and the text label of the category_icon_label layout. Factories either
 * inflate the layout or wrap a view already inflated from it. No model variable is declared, so
 * callers set icon and label directly. Every factory ends in the library's inflateInternal or bind
 * helper with this layout id and, unless one is given, the default component.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class CategoryIconLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * The subclass supplies icon and then label from its mapped slots 1 and 2. Keep this order in
   * step with its casts.
   */
  protected CategoryIconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static CategoryIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root may be null and only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_icon_label, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CategoryIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryIconLabelBinding>inflateInternal(inflater, R.layout.category_icon_label, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryIconLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.category_icon_label, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CategoryIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryIconLabelBinding>inflateInternal(inflater, R.layout.category_icon_label, null, false, component);
  }

  public static CategoryIconLabelBinding bind(@NonNull View view) {
    // Meant for a view inflated from category_icon_label, and the result is cast to this binding
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CategoryIconLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryIconLabelBinding)bind(component, view, R.layout.category_icon_label);
  }
}
