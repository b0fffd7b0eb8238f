/*
 * Holds the icon ImageView and label TextView of the select_category_sub_item layout as public
 * fields. It also provides static factories that inflate that layout or wrap a view that already
 * exists. Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which give R.layout.select_category_sub_item to the ViewDataBinding base to create
 * the concrete binding. Subclasses pass the icon first and the label second.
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

public abstract class SelectCategorySubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  protected SelectCategorySubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public static SelectCategorySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCategorySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCategorySubItemBinding>inflateInternal(inflater, R.layout.select_category_sub_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCategorySubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCategorySubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<SelectCategorySubItemBinding>inflateInternal(inflater, R.layout.select_category_sub_item, null, false, component);
  }

  public static SelectCategorySubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCategorySubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind, which takes the component
    // first, not to this class's overloads.
    return (SelectCategorySubItemBinding)bind(component, view, R.layout.select_category_sub_item);
  }
}
