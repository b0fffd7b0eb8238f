/*
 * Holds the two image views of the ad_image_item layout together with a PublicAdInfo view model.
 * Static factories either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the library's inflateInternal or bind helper keyed by the layout id, and the
 * overloads without a component argument pass the default component. Callers read imageView and
 * playIcon directly and swap the model through setViewModel.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;
import com.drateno.common.models.response.PublicAdInfo;

public abstract class AdImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playIcon;

  /**
   * Written only by setViewModel in the concrete subclass and returned as is by getViewModel, so
   * it stays null until a model is set.
   */
  @Bindable
  protected PublicAdInfo mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it tracks, and the subclass passes 0.
   */
  protected AdImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      ImageView playIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.playIcon = playIcon;
  }

  public abstract void setViewModel(@Nullable PublicAdInfo viewModel);

  @Nullable
  public PublicAdInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root, which may be
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_image_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdImageItemBinding>inflateInternal(inflater, R.layout.ad_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ad_image_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdImageItemBinding>inflateInternal(inflater, R.layout.ad_image_item, null, false, component);
  }

  public static AdImageItemBinding bind(@NonNull View view) {
    // The view must be the root of an inflated ad_image_item layout, because the overload below
    // casts the helper's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdImageItemBinding)bind(component, view, R.layout.ad_image_item);
  }
}
