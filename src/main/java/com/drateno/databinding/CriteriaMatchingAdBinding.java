/*
 * Gives typed access to the views of the criteria_matching_ad layout: an image inside a wrapper, a
 * title and a price. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.criteria_matching_ad. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins. A subclass finds the
 * views and hands them to the protected constructor, which keeps them in final fields. Callers can
 * read those fields as soon as the binding is returned.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class CriteriaMatchingAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout imageViewWrapper;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The shown
   * implementation passes 0.
   */
  protected CriteriaMatchingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      LinearLayout imageViewWrapper,
      TextView price,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageViewWrapper = imageViewWrapper;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static CriteriaMatchingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the returned
    // root stays detached until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.criteria_matching_ad, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CriteriaMatchingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which layout is inflated. The returned object is typed as this class, so
    // the id must resolve to a binding of this type.
    return ViewDataBinding.<CriteriaMatchingAdBinding>inflateInternal(inflater, R.layout.criteria_matching_ad, root, attachToRoot, component);
  }

  @NonNull
  public static CriteriaMatchingAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.criteria_matching_ad, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CriteriaMatchingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated tree gets no parent layout parameters and is never attached.
    // The caller must add getRoot() to a container itself.
    return ViewDataBinding.<CriteriaMatchingAdBinding>inflateInternal(inflater, R.layout.criteria_matching_ad, null, false, component);
  }

  public static CriteriaMatchingAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CriteriaMatchingAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from criteria_matching_ad, because the layout
    // id chooses which binding class is built.
    return (CriteriaMatchingAdBinding)bind(component, view, R.layout.criteria_matching_ad);
  }
}
