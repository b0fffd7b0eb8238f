/*
 * Gives typed access to the slideImage view of the fragment_slide layout and the static ways to
 * create or attach the binding. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_slide. Bind overloads end in the base class bind with the same id, so the
 * library chooses the concrete class and returns it as this type. Omitted components become
 * DataBindingUtil.getDefaultComponent().
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView slideImage;

  /**
   * slideImage is stored once from the view the subclass found and is final from then on.
   */
  protected FragmentSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView slideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideImage = slideImage;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_slide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<FragmentSlideBinding>inflateInternal(inflater, R.layout.fragment_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_slide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlideBinding>inflateInternal(inflater, R.layout.fragment_slide, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_slide, and fills in the default component.
   */
  public static FragmentSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSlideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSlideBinding)bind(component, view, R.layout.fragment_slide);
  }
}
