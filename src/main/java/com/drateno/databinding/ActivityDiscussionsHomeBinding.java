/*
 * Declares the typed handle to the discussions home layout. Most fields are plain views, but
 * category is itself a binding for an included layout. A caller therefore reaches the included
 * views through category's own fields, not directly. The protected constructor takes the already
 * resolved pieces from a concrete subclass. The static inflate and bind methods build that
 * subclass for activity_discussions_home, and the overloads without a component fall back to the
 * default component.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views it was
 * created with.
 */
public abstract class ActivityDiscussionsHomeBinding extends ViewDataBinding {
  @NonNull
  public final CategoryIconLabelBinding category;

  @NonNull
  public final RecyclerView discussionsList;

  @NonNull
  public final Button myDiscussions;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final Button postDiscussion;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchText;

  /**
   * The order is alphabetical by field name. The Buttons myDiscussions, postDiscussion and
   * searchBtn share a type, so swapped arguments would not be caught at compile time.
   */
  protected ActivityDiscussionsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryIconLabelBinding category,
      RecyclerView discussionsList,
      Button myDiscussions,
      TextView noResultsText,
      Button postDiscussion,
      ProgressBar progress,
      Button searchBtn,
      EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.discussionsList = discussionsList;
    this.myDiscussions = myDiscussions;
    this.noResultsText = noResultsText;
    this.postDiscussion = postDiscussion;
    this.progress = progress;
    this.searchBtn = searchBtn;
    this.searchText = searchText;
  }

  @NonNull
  public static ActivityDiscussionsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_discussions_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiscussionsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches only when attachToRoot is true. The returned binding's
    // type is fixed by the layout id.
    return ViewDataBinding.<ActivityDiscussionsHomeBinding>inflateInternal(inflater, R.layout.activity_discussions_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussionsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_discussions_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDiscussionsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityDiscussionsHomeBinding>inflateInternal(inflater, R.layout.activity_discussions_home, null, false, component);
  }

  public static ActivityDiscussionsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDiscussionsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_discussions_home, or the cast to this type does not hold.
    return (ActivityDiscussionsHomeBinding)bind(component, view, R.layout.activity_discussions_home);
  }
}
