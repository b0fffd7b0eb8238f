/*
 * Holds three nested bindings, each for an icon_label_button layout included in
 * support_options_dlg, under the names call, message and WhatsApp. Static factories inflate the
 * dialog layout or bind an existing view of it, and all of them pass R.layout.support_options_dlg
 * to base class helpers. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and those without a parent inflate unattached. A concrete subclass builds the three child
 * bindings and hands them in through the protected constructor, where they are kept as final
 * references.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class SupportOptionsDlgBinding extends ViewDataBinding {
  @NonNull
  public final IconLabelButtonBinding callButton;

  @NonNull
  public final IconLabelButtonBinding messageButton;

  @NonNull
  public final IconLabelButtonBinding whatsAppButton;

  protected SupportOptionsDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconLabelButtonBinding callButton,
      IconLabelButtonBinding messageButton,
      IconLabelButtonBinding whatsAppButton) {
    // The local field count from the subclass covers the observed child bindings; here they are
    // only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.whatsAppButton = whatsAppButton;
  }

  @NonNull
  public static SupportOptionsDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.support_options_dlg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SupportOptionsDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating the outer layout also inflates the three included button layouts it contains.
    return ViewDataBinding.<SupportOptionsDlgBinding>inflateInternal(inflater, R.layout.support_options_dlg, root, attachToRoot, component);
  }

  @NonNull
  public static SupportOptionsDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false; the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.support_options_dlg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SupportOptionsDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportOptionsDlgBinding>inflateInternal(inflater, R.layout.support_options_dlg, null, false, component);
  }

  public static SupportOptionsDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SupportOptionsDlgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup uses the support_options_dlg layout id; the cast assumes view is that
    // layout's root.
    return (SupportOptionsDlgBinding)bind(component, view, R.layout.support_options_dlg);
  }
}
