/*
 * Holds references to the activity_post_discussion layout's button, text field, toolbar and the
 * binding of its included category layout. It offers inflate overloads that build the layout
 * through ViewDataBinding.inflateInternal, and bind overloads that wrap a view already inflated
 * from it. The shorter overloads use DataBindingUtil's default component.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ActivityPostDiscussionBinding extends ViewDataBinding {
  /**
   * The binding of an included layout, not a view. Its views are reached through this object.
   */
  @NonNull
  public final CategoryIconLabelBinding category;

  @NonNull
  public final Button post;

  @NonNull
  public final EditText query;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the alphabetical order of the fields. _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected ActivityPostDiscussionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CategoryIconLabelBinding category, Button post, EditText query,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.post = post;
    this.query = query;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPostDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated root joins root only when attachToRoot is true and
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together. A non-null component
    // becomes the binding's DataBindingComponent.
    return ViewDataBinding.<ActivityPostDiscussionBinding>inflateInternal(inflater, R.layout.activity_post_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so LayoutInflater ignores
    // its root layout_ attributes.
    return ViewDataBinding.<ActivityPostDiscussionBinding>inflateInternal(inflater, R.layout.activity_post_discussion, null, false, component);
  }

  public static ActivityPostDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id tells data binding which binding class to create for view. The cast
    // narrows the result.
    return (ActivityPostDiscussionBinding)bind(component, view, R.layout.activity_post_discussion);
  }
}
