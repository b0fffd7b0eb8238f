/*
 * Exposes the viewMoreButton of the top_category_ads_view_more layout and static factories to
 * create the binding. It can inflate the layout into an optional parent or wrap a view already
 * inflated from it. All paths hand R.layout.top_category_ads_view_more to a base class helper.
 * Overloads that omit the component use DataBindingUtil.getDefaultComponent(). The button
 * reference comes from a concrete subclass through the protected constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class TopCategoryAdsViewMoreBinding extends ViewDataBinding {
  @NonNull
  public final Button viewMoreButton;

  protected TopCategoryAdsViewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button viewMoreButton) {
    // The base class stores the component, root and observed field count; this class holds only
    // the button.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMoreButton = viewMoreButton;
  }

  @NonNull
  public static TopCategoryAdsViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.top_category_ads_view_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TopCategoryAdsViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; a null root gives no parent layout parameters.
    return ViewDataBinding.<TopCategoryAdsViewMoreBinding>inflateInternal(inflater, R.layout.top_category_ads_view_more, root, attachToRoot, component);
  }

  @NonNull
  public static TopCategoryAdsViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, so the caller must place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.top_category_ads_view_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TopCategoryAdsViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopCategoryAdsViewMoreBinding>inflateInternal(inflater, R.layout.top_category_ads_view_more, null, false, component);
  }

  public static TopCategoryAdsViewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TopCategoryAdsViewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses this layout id; the cast relies on view being that layout's root.
    return (TopCategoryAdsViewMoreBinding)bind(component, view, R.layout.top_category_ads_view_more);
  }
}
