/*
 * Gives typed access to the discussion_item layout: a photo, a details text and like and comment
 * counts. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 * The deprecated component forms inflate R.layout.discussion_item through
 * ViewDataBinding.inflateInternal. bind wraps an inflated view. The subclass passes the four
 * located views to the protected constructor, which keeps them in final fields.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class DiscussionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView likes;

  @NonNull
  public final ImageView photo;

  /**
   * The parameters follow field order: comments, details, likes, photo. The three TextViews share
   * a type, so swapping them would compile.
   */
  protected DiscussionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comments,
      TextView details,
      TextView likes,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comments = comments;
    this.details = details;
    this.likes = likes;
    this.photo = photo;
  }

  @NonNull
  public static DiscussionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the item detached, with root only lending layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.discussion_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DiscussionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call. The layout id selects the layout and its binding
    // type.
    return ViewDataBinding.<DiscussionItemBinding>inflateInternal(inflater, R.layout.discussion_item, root, attachToRoot, component);
  }

  @NonNull
  public static DiscussionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.discussion_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DiscussionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<DiscussionItemBinding>inflateInternal(inflater, R.layout.discussion_item, null, false, component);
  }

  public static DiscussionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DiscussionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from discussion_item, since the layout id
    // decides the binding class.
    return (DiscussionItemBinding)bind(component, view, R.layout.discussion_item);
  }
}
