/*
 * Holds typed references to the share-app layout's send button, conditions LinearLayout, header
 * and terms text, plus a ConstraintLayout. It declares no model variable. Instances come from the
 * inflate overloads, which default the component and lead into inflateInternal with
 * R.layout.content_share_app, or from bind for a view that is already inflated. A subclass fills
 * the fields through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ContentShareAppBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout conditionsLayout;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView termConditions;

  /**
   * Parameters arrive in field order. Swapping the two TextViews would still compile but would
   * wire header and termConditions the wrong way round.
   */
  protected ContentShareAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSend, LinearLayout conditionsLayout, ConstraintLayout coordinatorLayout,
      TextView header, TextView termConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.conditionsLayout = conditionsLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.termConditions = termConditions;
  }

  @NonNull
  public static ContentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ContentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ContentShareAppBinding>inflateInternal(inflater, R.layout.content_share_app, root, attachToRoot, component);
  }

  @NonNull
  public static ContentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and delegates to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ContentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ContentShareAppBinding>inflateInternal(inflater, R.layout.content_share_app, null, false, component);
  }

  @NonNull
  public static ContentShareAppBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ContentShareAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, which must be the root of content_share_app for the cast to
    // hold.
    return (ContentShareAppBinding)bind(component, view, R.layout.content_share_app);
  }
}
