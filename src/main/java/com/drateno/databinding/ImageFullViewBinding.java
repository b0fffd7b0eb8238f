/*
 * Declares the typed binding for the image_full_view layout, exposing its image view and price
 * text view as public final fields and holding an AdImageDialogFragmentViewModel as a bindable
 * variable. The inflate overloads create the layout and its binding together, while bind wraps a
 * view already inflated from that layout. The forms without a component argument pass
 * DataBindingUtil's default component on to the ones that accept it.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;
import com.drateno.app.screens.post.AdImageDialogFragmentViewModel;

public abstract class ImageFullViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, so it refers to the same
   * ImageView for the binding's whole life.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewPrice;

  /**
   * Kept for getViewModel; the subclass setter writes it.
   */
  @Bindable
  protected AdImageDialogFragmentViewModel mViewModel;

  protected ImageFullViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewPrice = textViewPrice;
  }

  public abstract void setViewModel(@Nullable AdImageDialogFragmentViewModel viewModel);

  @Nullable
  public AdImageDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_full_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // it stays detached.
    return ViewDataBinding.<ImageFullViewBinding>inflateInternal(inflater, R.layout.image_full_view, root, attachToRoot, component);
  }

  @NonNull
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.image_full_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImageFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageFullViewBinding>inflateInternal(inflater, R.layout.image_full_view, null, false, component);
  }

  public static ImageFullViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImageFullViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an image_full_view layout.
    return (ImageFullViewBinding)bind(component, view, R.layout.image_full_view);
  }
}
