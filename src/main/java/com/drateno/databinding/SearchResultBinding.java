/*
 * Holds the eight named views of the search_result layout as public fields: text views for title,
 * price, location and distance, the favourite button and icon, an image view, and the location
 * panel. It also offers static factories that inflate the layout or wrap an existing view.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which give R.layout.search_result to ViewDataBinding, and that base creates the
 * concrete binding. Subclasses must pass the views in the constructor's parameter order, which is
 * alphabetical by field name.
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

import com.drateno.R;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout favouriteButton;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout locationPanel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the views in this exact order. A swap between two views of the same type,
   * for example price and title, would compile but attach the fields to the wrong views.
   */
  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, LinearLayout favouriteButton, ImageView favouriteIcon,
      ImageView imageView, TextView location, LinearLayout locationPanel, TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.favouriteButton = favouriteButton;
    this.favouriteIcon = favouriteIcon;
    this.imageView = imageView;
    this.location = location;
    this.locationPanel = locationPanel;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.search_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without a parent's layout parameters.
    return ViewDataBinding.<SearchResultBinding>inflateInternal(inflater, R.layout.search_result, null, false, component);
  }

  public static SearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call goes to ViewDataBinding's static bind, whose first argument is the
    // component, not to this class's two-argument overload.
    return (SearchResultBinding)bind(component, view, R.layout.search_result);
  }
}
