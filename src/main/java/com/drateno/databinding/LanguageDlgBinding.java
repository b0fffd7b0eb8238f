/*
 * Declares the typed binding for the language_dlg layout, whose one exposed view is a ListView;
 * the layout defines no bindable variables. The inflate overloads build the layout and wrap it,
 * and bind wraps a view inflated from it elsewhere. The overloads that lack a component pass
 * DataBindingUtil's default one on to the forms that take it.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class LanguageDlgBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so it always refers to the list view found when the
   * binding was made.
   */
  @NonNull
  public final ListView listView;

  protected LanguageDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static LanguageDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dlg, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot reach the inflater as given; the result is the binding, and
    // getRoot gives its view.
    return ViewDataBinding.<LanguageDlgBinding>inflateInternal(inflater, R.layout.language_dlg, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageDlgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.language_dlg, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LanguageDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<LanguageDlgBinding>inflateInternal(inflater, R.layout.language_dlg, null, false, component);
  }

  public static LanguageDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LanguageDlgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a language_dlg layout.
    return (LanguageDlgBinding)bind(component, view, R.layout.language_dlg);
  }
}
