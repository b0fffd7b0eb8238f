/*
 * Declares typed handles for the content_home layout's views, rooted at a CoordinatorLayout, with
 * a HomeViewModel slot and static factories that build a concrete binding. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.content_home. Binding an existing view goes
 * through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets each public final field
 * once from views a subclass located, and mViewModel changes only through the abstract
 * setViewModel.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.drateno.R;
import com.drateno.app.screens.home.HomeViewModel;

public abstract class ContentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout categoryAds;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers drive its animation through that
   * class.
   */
  @NonNull
  public final LottieAnimationView discussionAnim;

  @NonNull
  public final LinearLayout discussionsButton;

  @NonNull
  public final TextView helpText;

  /**
   * The layout root; the implementation takes it from bindings slot 0, not from an id lookup.
   */
  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final LinearLayout messagesButton;

  @NonNull
  public final Button postAdButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HomeViewModel mViewModel;

  protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout categoryAds,
      LottieAnimationView discussionAnim, LinearLayout discussionsButton, TextView helpText,
      CoordinatorLayout htabMaincontent, TextView messageCount, LinearLayout messagesButton,
      Button postAdButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.categoryAds = categoryAds;
    this.discussionAnim = discussionAnim;
    this.discussionsButton = discussionsButton;
    this.helpText = helpText;
    this.htabMaincontent = htabMaincontent;
    this.messageCount = messageCount;
    this.messagesButton = messagesButton;
    this.postAdButton = postAdButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the four-argument overload performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root comes back detached.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, null, false, component);
  }

  public static ContentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from content_home without inflating again, then casts the
    // result.
    return (ContentHomeBinding)bind(component, view, R.layout.content_home);
  }
}
