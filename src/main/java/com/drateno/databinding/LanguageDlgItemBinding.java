/*
 * Declares the typed binding for the language_dlg_item layout, exposing its CheckBox and no
 * bindable variables. Callers get one by inflating the layout through an inflate overload, or by
 * calling bind on a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms that take one.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class LanguageDlgItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  protected LanguageDlgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once after the parent constructor, so the field always holds the check box the
    // subclass located.
    this.checkBox = checkBox;
  }

  @NonNull
  public static LanguageDlgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dlg_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDlgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and the attach flag go straight to the inflater. inflateInternal returns the
    // binding, not the view, so use getRoot to get the view.
    return ViewDataBinding.<LanguageDlgItemBinding>inflateInternal(inflater, R.layout.language_dlg_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageDlgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dlg_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDlgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageDlgItemBinding>inflateInternal(inflater, R.layout.language_dlg_item, null, false, component);
  }

  public static LanguageDlgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LanguageDlgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a language_dlg_item layout.
    return (LanguageDlgItemBinding)bind(component, view, R.layout.language_dlg_item);
  }
}
