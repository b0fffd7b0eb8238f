/*
 * Declares the views of the my_chat layout as public final fields, with static factories that
 * build a binding either by inflating R.layout.my_chat or by attaching to a view that already
 * holds that layout. Each non-deprecated factory passes DataBindingUtil's default component to its
 * deprecated twin, and the twin does the work through ViewDataBinding. A subclass locates the
 * views and hands them in through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class MyChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final CardView cardMyAd;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView unread;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Stores views that a subclass has already located in the inflated tree. _localFieldCount sizes
   * ViewDataBinding's table of observable slots.
   */
  protected MyChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, TextView adTitle, CardView cardMyAd, TextView date, LinearLayout ll,
      TextView unread, ImageView userImage, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adTitle = adTitle;
    this.cardMyAd = cardMyAd;
    this.date = date;
    this.ll = ll;
    this.unread = unread;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static MyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given but attachToRoot is false, root only supplies layout params, and the
    // new view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_chat and returns the binding created for it, typed by the generic
    // argument.
    return ViewDataBinding.<MyChatBinding>inflateInternal(inflater, R.layout.my_chat, root, attachToRoot, component);
  }

  @NonNull
  public static MyChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyChatBinding>inflateInternal(inflater, R.layout.my_chat, null, false, component);
  }

  @NonNull
  public static MyChatBinding bind(@NonNull View view) {
    // view must be the root of a my_chat layout that is already inflated, because the cast below
    // expects a MyChatBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyChatBinding) bind(component, view, R.layout.my_chat);
  }
}
