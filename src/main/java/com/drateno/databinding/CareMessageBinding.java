/*
 * Exposes the seven views of the care_message layout: a message text plus two info panels, one
 * with admin date and time and one with user date and time. It carries no model variable, so
 * callers fill the text views themselves. Static factories either inflate care_message under an
 * optional parent or attach to a view already inflated from it. All paths end in the library's
 * inflateInternal or bind helper keyed by the layout id, with the default component when none is
 * given.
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

import com.drateno.R;

public abstract class CareMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView adminDate;

  @NonNull
  public final LinearLayout adminInfoPanel;

  @NonNull
  public final TextView adminTime;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final LinearLayout userInfoPanel;

  @NonNull
  public final TextView userTime;

  /**
   * Parameter order is fixed. The subclass passes each view from its mapped slot in exactly this
   * order, so reordering here without changing its casts assigns views to the wrong fields or
   * fails on a TextView versus LinearLayout cast.
   */
  protected CareMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adminDate,
      LinearLayout adminInfoPanel,
      TextView adminTime,
      TextView messageText,
      TextView userDate,
      LinearLayout userInfoPanel,
      TextView userTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminDate = adminDate;
    this.adminInfoPanel = adminInfoPanel;
    this.adminTime = adminTime;
    this.messageText = messageText;
    this.userDate = userDate;
    this.userInfoPanel = userInfoPanel;
    this.userTime = userTime;
  }

  @NonNull
  public static CareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root, which may be null,
    // is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.care_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CareMessageBinding>inflateInternal(inflater, R.layout.care_message, root, attachToRoot, component);
  }

  @NonNull
  public static CareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.care_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CareMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareMessageBinding>inflateInternal(inflater, R.layout.care_message, null, false, component);
  }

  public static CareMessageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated care_message layout, because the overload below
    // casts the helper's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CareMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CareMessageBinding)bind(component, view, R.layout.care_message);
  }
}
