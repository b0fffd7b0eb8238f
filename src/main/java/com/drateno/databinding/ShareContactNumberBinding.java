/*
 * Holds the views of the share_contact_number layout as public fields: cancel and OK buttons, an
 * EditText, and two text views for an input message and an error message. It also offers static
 * factories that inflate the layout or wrap a view that already exists. Each overload without a
 * component passes DataBindingUtil's default component to a deprecated overload. That overload
 * gives R.layout.share_contact_number to the ViewDataBinding base, which creates the concrete
 * binding. The constructor is reached only through subclasses, which must supply the five views in
 * its parameter order.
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

public abstract class ShareContactNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView inputMessage;

  @NonNull
  public final Button okButton;

  /**
   * The order is alphabetical by field name. Both Button parameters and the two TextView
   * parameters share a type, so swapping either pair would still compile but bind the fields to
   * the wrong views.
   */
  protected ShareContactNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, EditText editText, TextView errorMessage, TextView inputMessage,
      Button okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.editText = editText;
    this.errorMessage = errorMessage;
    this.inputMessage = inputMessage;
    this.okButton = okButton;
  }

  @NonNull
  public static ShareContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareContactNumberBinding>inflateInternal(inflater, R.layout.share_contact_number, root, attachToRoot, component);
  }

  @NonNull
  public static ShareContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ShareContactNumberBinding>inflateInternal(inflater, R.layout.share_contact_number, null, false, component);
  }

  public static ShareContactNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareContactNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call goes to ViewDataBinding's static bind, whose first argument is the
    // component, and its result is cast to this binding type.
    return (ShareContactNumberBinding)bind(component, view, R.layout.share_contact_number);
  }
}
