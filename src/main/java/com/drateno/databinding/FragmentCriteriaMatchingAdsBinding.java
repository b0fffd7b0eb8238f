/*
 * Gives non-null, typed access to three views of the fragment_criteria_matching_ads layout: the
 * mainPanel LinearLayout, the title TextView and the field named scrollView, which holds a
 * RecyclerView. The inflate overloads create the layout, and the bind overloads wrap an existing
 * tree. Both pass through ViewDataBinding with the default binding component when none is
 * supplied. The concrete subclass then finds the three views and hands them to the protected
 * constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class FragmentCriteriaMatchingAdsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainPanel;

  @NonNull
  public final RecyclerView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Only subclasses call this, with the views already found. scrollView is typed RecyclerView, so
   * callers attach an adapter and layout manager to it rather than scrolling it directly.
   */
  protected FragmentCriteriaMatchingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainPanel,
      RecyclerView scrollView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPanel = mainPanel;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Same as the four-argument form with DataBindingUtil.getDefaultComponent(). When attachToRoot
   * is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentCriteriaMatchingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_criteria_matching_ads, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCriteriaMatchingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCriteriaMatchingAdsBinding>inflateInternal(inflater, R.layout.fragment_criteria_matching_ads, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching. The caller must insert the returned root into a
   * container.
   */
  @NonNull
  public static FragmentCriteriaMatchingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_criteria_matching_ads, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCriteriaMatchingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCriteriaMatchingAdsBinding>inflateInternal(inflater, R.layout.fragment_criteria_matching_ads, null, false, component);
  }

  /**
   * Expects a view tree inflated from fragment_criteria_matching_ads. The layout id selects the
   * binding, and the cast narrows the result to this type.
   */
  public static FragmentCriteriaMatchingAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCriteriaMatchingAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCriteriaMatchingAdsBinding)bind(component, view, R.layout.fragment_criteria_matching_ads);
  }
}
