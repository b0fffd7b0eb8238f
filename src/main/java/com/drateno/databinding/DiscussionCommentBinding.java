/*
 * Gives typed access to the discussion_comment layout: comment info and text, a picture, a delete
 * button, and a like area made of a LinearLayout, an icon and a count. Component-free inflate
 * calls add DataBindingUtil.getDefaultComponent() and forward to the component forms. Those call
 * ViewDataBinding.inflateInternal with R.layout.discussion_comment. bind wraps a view that already
 * exists. The subclass supplies the seven views to the protected constructor, which fixes them in
 * final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class DiscussionCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentInfo;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final Button delete;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final ImageView liked;

  @NonNull
  public final TextView likes;

  @NonNull
  public final ImageView picture;

  /**
   * The parameters follow field order. Both ImageViews (liked, picture) and three TextViews share
   * types, so a wrong order would compile.
   */
  protected DiscussionCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentInfo,
      TextView commentText,
      Button delete,
      LinearLayout likeButton,
      ImageView liked,
      TextView likes,
      ImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInfo = commentInfo;
    this.commentText = commentText;
    this.delete = delete;
    this.likeButton = likeButton;
    this.liked = liked;
    this.likes = likes;
    this.picture = picture;
  }

  @NonNull
  public static DiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the comment view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.discussion_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches here. The layout id chooses the layout and the binding type built
    // for it.
    return ViewDataBinding.<DiscussionCommentBinding>inflateInternal(inflater, R.layout.discussion_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.discussion_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for adding getRoot() to a list or container.
    return ViewDataBinding.<DiscussionCommentBinding>inflateInternal(inflater, R.layout.discussion_comment, null, false, component);
  }

  public static DiscussionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DiscussionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from discussion_comment, because the layout id
    // selects which binding is made.
    return (DiscussionCommentBinding)bind(component, view, R.layout.discussion_comment);
  }
}
