/*
 * Gives typed access to the dialog_update_name layout: a message, a text input, cancel and save
 * buttons, and a plain View. The component-free inflate overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the component forms. Those inflate
 * R.layout.dialog_update_name through ViewDataBinding.inflateInternal. bind wraps an existing
 * view. The protected constructor receives the views the subclass finds and keeps them in final
 * fields.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class DialogUpdateNameBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button saveButton;

  /**
   * This field is typed as View, not a widget, and is filled from the same lookup as the other
   * views.
   */
  @NonNull
  public final View view;

  /**
   * The views arrive in field order (cancelButton, editText, message, saveButton, view). The two
   * Buttons share a type, so swapping them would still compile.
   */
  protected DialogUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      EditText editText,
      TextView message,
      Button saveButton,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.message = message;
    this.saveButton = saveButton;
    this.view = view;
  }

  @NonNull
  public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the dialog content detached, using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path lands here. The layout id decides which layout and which binding type are
    // produced.
    return ViewDataBinding.<DialogUpdateNameBinding>inflateInternal(inflater, R.layout.dialog_update_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_update_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller decides where getRoot() goes, for example into a
    // dialog.
    return ViewDataBinding.<DialogUpdateNameBinding>inflateInternal(inflater, R.layout.dialog_update_name, null, false, component);
  }

  public static DialogUpdateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_update_name, since the layout
    // id picks the binding class.
    return (DialogUpdateNameBinding)bind(component, view, R.layout.dialog_update_name);
  }
}
