/*
 * Declares typed view handles and a view-model slot for the content_edit layout, plus static
 * factories that build a concrete binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.content_edit. Each bind overload casts the result
 * of ViewDataBinding.bind for the same layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the six public final view
 * fields once, from views a subclass has located, and mViewModel changes only through the abstract
 * setViewModel.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;
import com.drateno.app.screens.home.ProfileViewModel;

public abstract class ContentEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final LinearLayout layoutEditText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileViewModel mViewModel;

  protected ContentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText editText, TextView inputLabel,
      LinearLayout layoutEditText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.editText = editText;
    this.inputLabel = inputLabel;
    this.layoutEditText = layoutEditText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentEditBinding>inflateInternal(inflater, R.layout.content_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ContentEditBinding>inflateInternal(inflater, R.layout.content_edit, null, false, component);
  }

  public static ContentEditBinding bind(@NonNull View view) {
    // Reuses a view already inflated from content_edit instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentEditBinding)bind(component, view, R.layout.content_edit);
  }
}
