/*
 * Gives typed access to the eight views of the activity_register layout: two buttons, two text
 * views, two edit texts, an image view and a progress bar. Static factories inflate the layout or
 * attach to an existing view tree from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass the call on to the overloads that take one, and
 * those call ViewDataBinding. The concrete subclass finds each view and passes them in through the
 * protected constructor in the order of its parameters. Callers reach the views only through the
 * final fields.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationAnim;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final ImageView mobileEdit;

  @NonNull
  public final EditText name;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters are listed in field-name order, not in layout order. A subclass must pass each view
   * in the position of the field it belongs to, because all eight views that are not buttons have
   * distinct types only in pairs. Swapping two TextViews or two EditTexts would still compile.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton,
      Button continueButton,
      TextView location,
      TextView locationAnim,
      EditText mobile,
      ImageView mobileEdit,
      EditText name,
      ProgressBar progressBar) {
    // The parent is set up before any field is assigned, so the base binding state exists before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.continueButton = continueButton;
    this.location = location;
    this.locationAnim = locationAnim;
    this.mobile = mobile;
    this.mobileEdit = mobileEdit;
    this.name = name;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_register picks the concrete binding. The type argument has to match that
    // layout or the returned object would be the wrong class.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree whose root has default layout parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_register. The overload below looks up
   * the binding by that layout id.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
