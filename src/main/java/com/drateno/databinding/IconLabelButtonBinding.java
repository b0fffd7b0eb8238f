/*
 * Declares the typed binding for the icon_label_button layout, holding an icon drawable and a
 * label string that a subclass pushes into the views. Callers get one through the inflate
 * overloads, which inflate that layout, or through bind, which wraps a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the ones that take it.
 */
package com.drateno.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class IconLabelButtonBinding extends ViewDataBinding {
  /**
   * Backing value for getIcon; the subclass's setIcon stores it here and schedules the image
   * update.
   */
  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected String mLabel;

  protected IconLabelButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @NonNull
  public static IconLabelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one, and keeps root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icon_label_button, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IconLabelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IconLabelButtonBinding>inflateInternal(inflater, R.layout.icon_label_button, root, attachToRoot, component);
  }

  @NonNull
  public static IconLabelButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.icon_label_button, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IconLabelButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not yet in
    // any view hierarchy.
    return ViewDataBinding.<IconLabelButtonBinding>inflateInternal(inflater, R.layout.icon_label_button, null, false, component);
  }

  public static IconLabelButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IconLabelButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an icon_label_button layout.
    return (IconLabelButtonBinding)bind(component, view, R.layout.icon_label_button);
  }
}
