/*
 * Holds the views of the select_category_item layout as public fields: a heading LinearLayout, the
 * icon and imageView4 images, a label text view, and a nested RecyclerView. It also offers static
 * factories that inflate the layout or wrap a view that already exists. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which give
 * R.layout.select_category_item to the ViewDataBinding base, and that base builds the concrete
 * binding. Subclasses pass the views in the constructor's alphabetical parameter order.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class SelectCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView label;

  /**
   * The nested list is only exposed here; no adapter or layout manager is set on it in this file.
   */
  @NonNull
  public final RecyclerView subCategoriesView;

  protected SelectCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout heading, ImageView icon, ImageView imageView4, TextView label,
      RecyclerView subCategoriesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.icon = icon;
    this.imageView4 = imageView4;
    this.label = label;
    this.subCategoriesView = subCategoriesView;
  }

  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCategoryItemBinding>inflateInternal(inflater, R.layout.select_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<SelectCategoryItemBinding>inflateInternal(inflater, R.layout.select_category_item, null, false, component);
  }

  public static SelectCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This call resolves to ViewDataBinding's static three-argument bind, which takes the
    // component first.
    return (SelectCategoryItemBinding)bind(component, view, R.layout.select_category_item);
  }
}
