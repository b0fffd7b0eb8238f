/*
 * Holds the image viewer layout's views (a close FloatingActionButton, a ZoomableImageView and
 * previous/next ImageButtons) as public final fields. Its static inflate and bind factories each
 * resolve to a ViewDataBinding call on R.layout.activity_image_view. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.drateno.R;
import com.drateno.core.ui.ZoomableImageView;

public abstract class ActivityImageViewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton close;

  @NonNull
  public final ZoomableImageView imageView;

  @NonNull
  public final ImageButton nextImage;

  @NonNull
  public final ImageButton preImage;

  /**
   * The subclass supplies the views already found in the layout; this constructor only stores them
   * and passes the local field count up.
   */
  protected ActivityImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton close,
      ZoomableImageView imageView,
      ImageButton nextImage,
      ImageButton preImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imageView = imageView;
    this.nextImage = nextImage;
    this.preImage = preImage;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without one get the same binding class as
    // the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_image_view under root. The view is added to root only when
    // attachToRoot is true; otherwise root can still shape its layout parameters.
    return ViewDataBinding.<ActivityImageViewBinding>inflateInternal(inflater, R.layout.activity_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_image_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the returned view has no parent, and the caller must add
    // it somewhere.
    return ViewDataBinding.<ActivityImageViewBinding>inflateInternal(inflater, R.layout.activity_image_view, null, false, component);
  }

  public static ActivityImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_image_view layout; otherwise the cast or the lookup
    // inside bind fails.
    return (ActivityImageViewBinding)bind(component, view, R.layout.activity_image_view);
  }
}
