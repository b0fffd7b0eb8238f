/*
 * Declares the binding type for the my_favorite_ad layout. It exposes the card, image, title,
 * price, location and a Button as public final fields. Static inflate and bind factories produce
 * an instance either from fresh inflation of R.layout.my_favorite_ad or from a view already
 * holding that layout. Each non-deprecated overload supplies DataBindingUtil's default component
 * and forwards to its deprecated counterpart, which delegates to ViewDataBinding. The protected
 * constructor receives views that a subclass has already found.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class MyFavoriteAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final CardView cardMyAd;

  @NonNull
  public final Button favouriteButton;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Takes the views in a fixed order from a subclass; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  protected MyFavoriteAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, CardView cardMyAd, Button favouriteButton, LinearLayout ll,
      TextView locationText, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.cardMyAd = cardMyAd;
    this.favouriteButton = favouriteButton;
    this.ll = ll;
    this.locationText = locationText;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static MyFavoriteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, a non-null root only provides layout params and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFavoriteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_favorite_ad and returns the binding that ViewDataBinding creates for
    // it.
    return ViewDataBinding.<MyFavoriteAdBinding>inflateInternal(inflater, R.layout.my_favorite_ad, root, attachToRoot, component);
  }

  @NonNull
  public static MyFavoriteAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root view is returned without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFavoriteAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyFavoriteAdBinding>inflateInternal(inflater, R.layout.my_favorite_ad, null, false, component);
  }

  @NonNull
  public static MyFavoriteAdBinding bind(@NonNull View view) {
    // view must already be the root of an inflated my_favorite_ad layout for the cast below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFavoriteAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyFavoriteAdBinding) bind(component, view, R.layout.my_favorite_ad);
  }
}
