/*
 * Declares the typed handle to the discussion layout: one public final field per view with an id,
 * so callers can reach the photo, texts, like control, comment list and comment-entry controls
 * without looking them up. A concrete subclass finds the views and passes them to the protected
 * constructor. The static inflate and bind methods give back an instance of that subclass. The
 * overloads without a component delegate to those that take one, using the default component.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

/**
 * Every field is set once in the constructor, and callers only read it.
 */
public abstract class ActivityDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final Button addCommentPictureButton;

  @NonNull
  public final ImageView commentPicture;

  @NonNull
  public final FrameLayout commentPictureContainer;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final TextView comments;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout likeButton;

  @NonNull
  public final TextView likeButtonLabel;

  @NonNull
  public final ImageView likedIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final Button postCommentButton;

  /**
   * The arguments come in alphabetical order of field name, and several share a type, such as the
   * TextViews comments, dateText, message and nameText. A subclass that swaps two of them compiles
   * but wires the wrong view to the field. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCommentPictureButton,
      ImageView commentPicture,
      FrameLayout commentPictureContainer,
      EditText commentText,
      TextView comments,
      RecyclerView commentsList,
      TextView dateText,
      LinearLayout likeButton,
      TextView likeButtonLabel,
      ImageView likedIcon,
      TextView message,
      TextView nameText,
      ImageView photo,
      Button postCommentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCommentPictureButton = addCommentPictureButton;
    this.commentPicture = commentPicture;
    this.commentPictureContainer = commentPictureContainer;
    this.commentText = commentText;
    this.comments = comments;
    this.commentsList = commentsList;
    this.dateText = dateText;
    this.likeButton = likeButton;
    this.likeButtonLabel = likeButtonLabel;
    this.likedIcon = likedIcon;
    this.message = message;
    this.nameText = nameText;
    this.photo = photo;
    this.postCommentButton = postCommentButton;
  }

  @NonNull
  public static ActivityDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this is the form to call when no custom
    // component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_discussion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_discussion under root and returns the binding whose root is the new view.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityDiscussionBinding>inflateInternal(inflater, R.layout.activity_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_discussion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view stands alone. The caller must
    // add it to a container or set it as the content view.
    return ViewDataBinding.<ActivityDiscussionBinding>inflateInternal(inflater, R.layout.activity_discussion, null, false, component);
  }

  public static ActivityDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from activity_discussion. The layout id tells
    // bind which binding class to build.
    return (ActivityDiscussionBinding)bind(component, view, R.layout.activity_discussion);
  }
}
