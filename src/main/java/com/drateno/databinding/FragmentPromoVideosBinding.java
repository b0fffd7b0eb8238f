/*
 * Holds the ViewFlipper of the fragment_promo_videos layout and provides the static ways to obtain
 * a binding for that layout. The two inflate paths differ only in whether a parent and attach flag
 * are passed, and both funnel into ViewDataBinding.inflateInternal with the same layout id. bind
 * attaches to an existing view instead. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentPromoVideosBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * The subclass passes 0 for _localFieldCount because it observes nothing.
   */
  protected FragmentPromoVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static FragmentPromoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload so the layout id appears in one place per path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promo_videos, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<FragmentPromoVideosBinding>inflateInternal(inflater, R.layout.fragment_promo_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promo_videos, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentPromoVideosBinding>inflateInternal(inflater, R.layout.fragment_promo_videos, null, false, component);
  }

  public static FragmentPromoVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPromoVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_promo_videos, whose layout id chooses
    // the binding class.
    return (FragmentPromoVideosBinding)bind(component, view, R.layout.fragment_promo_videos);
  }
}
