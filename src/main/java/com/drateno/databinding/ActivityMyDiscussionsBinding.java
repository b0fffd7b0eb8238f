/*
 * Holds typed references to the seven views of the activity_my_discussions layout and offers
 * static factories that return a binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view that is already inflated. The shorter
 * overloads fill in DataBindingUtil's default component. A concrete subclass supplies every view
 * from its mapped array, so each field is assigned exactly once, in the constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.drateno.R;

public abstract class ActivityMyDiscussionsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView discussionsList;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final Button postDiscussion;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed unchanged to
   * ViewDataBinding. The view arguments arrive in the alphabetical order of the fields, not in
   * layout order.
   */
  protected ActivityMyDiscussionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RecyclerView discussionsList, CoordinatorLayout htabMaincontent,
      TextView noResultsText, Button postDiscussion, ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.discussionsList = discussionsList;
    this.htabMaincontent = htabMaincontent;
    this.noResultsText = noResultsText;
    this.postDiscussion = postDiscussion;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyDiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true and root is non-null, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding in one step. A non-null
    // component is used as the binding's DataBindingComponent.
    return ViewDataBinding.<ActivityMyDiscussionsBinding>inflateInternal(inflater, R.layout.activity_my_discussions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDiscussionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDiscussionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The new view is therefore left detached, and
    // LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<ActivityMyDiscussionsBinding>inflateInternal(inflater, R.layout.activity_my_discussions, null, false, component);
  }

  public static ActivityMyDiscussionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDiscussionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout resource id tells data binding which layout's binding class to build for
    // this view. The result is then narrowed by the cast.
    return (ActivityMyDiscussionsBinding)bind(component, view, R.layout.activity_my_discussions);
  }
}
