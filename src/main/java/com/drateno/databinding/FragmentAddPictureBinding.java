/*
 * Exposes the six views of the fragment_add_picture layout as typed, non-null fields: an image
 * preview, a no-photo text and four buttons. Instances come either from inflating that layout or
 * from attaching to a view tree that was already inflated from it. Every inflate and bind overload
 * either fills in the default binding component or passes the call straight to ViewDataBinding.
 * ViewDataBinding then builds a concrete subclass, which locates the views and hands them to the
 * protected constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentAddPictureBinding extends ViewDataBinding {
  @NonNull
  public final Button deletePicture;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final TextView noPhotoSelectedView;

  @NonNull
  public final Button rotatePicture;

  @NonNull
  public final Button selectPictureFromGallery;

  @NonNull
  public final Button takePictureFromCamera;

  protected FragmentAddPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deletePicture,
      ImageView imagePreview,
      TextView noPhotoSelectedView,
      Button rotatePicture,
      Button selectPictureFromGallery,
      Button takePictureFromCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePicture = deletePicture;
    this.imagePreview = imagePreview;
    this.noPhotoSelectedView = noPhotoSelectedView;
    this.rotatePicture = rotatePicture;
    this.selectPictureFromGallery = selectPictureFromGallery;
    this.takePictureFromCamera = takePictureFromCamera;
  }

  /**
   * Same result as the four-argument form called with DataBindingUtil.getDefaultComponent(). When
   * attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_picture, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPictureBinding>inflateInternal(inflater, R.layout.fragment_add_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned binding's
   * root view to a container itself.
   */
  @NonNull
  public static FragmentAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_picture, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPictureBinding>inflateInternal(inflater, R.layout.fragment_add_picture, null, false, component);
  }

  /**
   * The view must come from fragment_add_picture. The layout id passed to the base bind decides
   * which binding is built, and the cast narrows the result to this type.
   */
  public static FragmentAddPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddPictureBinding)bind(component, view, R.layout.fragment_add_picture);
  }
}
