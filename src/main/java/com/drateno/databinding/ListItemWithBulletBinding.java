/*
 * Holds typed references to the bullet image and the label of the list_item_with_bullet layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in a base class helper called with
 * R.layout.list_item_with_bullet. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them in
 * through the protected constructor.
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

public abstract class ListItemWithBulletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView label;

  protected ListItemWithBulletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2,
      TextView label) {
    // _localFieldCount tells the base class how many observable fields the subclass registers; the
    // two view references are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.label = label;
  }

  @NonNull
  public static ListItemWithBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves exactly like the deprecated
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_with_bullet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemWithBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ListItemWithBulletBinding>inflateInternal(inflater, R.layout.list_item_with_bullet, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemWithBulletBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that passes a null root and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_with_bullet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemWithBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWithBulletBinding>inflateInternal(inflater, R.layout.list_item_with_bullet, null, false, component);
  }

  public static ListItemWithBulletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemWithBulletBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding for this layout id; the cast assumes view is the root of
    // a list_item_with_bullet layout.
    return (ListItemWithBulletBinding)bind(component, view, R.layout.list_item_with_bullet);
  }
}
