/*
 * Gives typed, non-null access to four views of the fragment_add_video layout: close and play
 * image buttons, a placeholder LinearLayout and a preview ImageView. The static inflate and bind
 * overloads all reach ViewDataBinding, adding the default binding component when the caller gives
 * none. The concrete subclass then supplies the views to the protected constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentAddVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton close;

  @NonNull
  public final LinearLayout placeholder;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final ImageView preview;

  /**
   * Only subclasses call this, after they have found the four views. The references are stored as
   * passed, so they stay fixed for the binding's lifetime, since the fields are final.
   */
  protected FragmentAddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton close,
      LinearLayout placeholder,
      ImageButton play,
      ImageView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.placeholder = placeholder;
    this.play = play;
    this.preview = preview;
  }

  /**
   * Convenience form that uses DataBindingUtil.getDefaultComponent(). root may be null, in which
   * case attachToRoot has no parent to attach to.
   */
  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_video, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVideoBinding>inflateInternal(inflater, R.layout.fragment_add_video, root, attachToRoot, component);
  }

  /**
   * The result is never attached. The caller places its root view into a container.
   */
  @NonNull
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_add_video, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVideoBinding>inflateInternal(inflater, R.layout.fragment_add_video, null, false, component);
  }

  /**
   * Works only on a view tree inflated from fragment_add_video. The layout id picks the binding,
   * and the cast returns it as this type.
   */
  public static FragmentAddVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAddVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddVideoBinding)bind(component, view, R.layout.fragment_add_video);
  }
}
