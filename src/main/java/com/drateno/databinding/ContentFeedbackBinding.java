/*
 * Declares typed handles for the twelve views of the content_feedback layout, a FeedbackViewModel
 * slot, and static factories that produce a concrete binding. The inflate overloads inflate
 * R.layout.content_feedback through ViewDataBinding.inflateInternal. The bind overloads attach to
 * an already inflated view. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns each public final view
 * field once, from views a subclass has found, and mViewModel is changed only through the abstract
 * setViewModel.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.drateno.R;
import com.drateno.app.screens.home.FeedbackViewModel;

public abstract class ContentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView adTitle;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CardView cardInfo1;

  @NonNull
  public final CardView cardInfo2;

  @NonNull
  public final ConstraintLayout contentFeedback;

  @NonNull
  public final EditText description;

  @NonNull
  public final RadioGroup feedbackGroup;

  @NonNull
  public final TextInputLayout inputLayoutDescription;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final LinearLayout reportAdPanel;

  @NonNull
  public final TextView textCount;

  @Bindable
  protected FeedbackViewModel mViewModel;

  protected ContentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adTitle, Button btnSend, CardView cardInfo1, CardView cardInfo2,
      ConstraintLayout contentFeedback, EditText description, RadioGroup feedbackGroup,
      TextInputLayout inputLayoutDescription, RadioButton radio1, RadioButton radio2,
      LinearLayout reportAdPanel, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitle = adTitle;
    this.btnSend = btnSend;
    this.cardInfo1 = cardInfo1;
    this.cardInfo2 = cardInfo2;
    this.contentFeedback = contentFeedback;
    this.description = description;
    this.feedbackGroup = feedbackGroup;
    this.inputLayoutDescription = inputLayoutDescription;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.reportAdPanel = reportAdPanel;
    this.textCount = textCount;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes end in
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentFeedbackBinding>inflateInternal(inflater, R.layout.content_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to add to a
    // container.
    return ViewDataBinding.<ContentFeedbackBinding>inflateInternal(inflater, R.layout.content_feedback, null, false, component);
  }

  public static ContentFeedbackBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from content_feedback and casts the result to this type.
    return (ContentFeedbackBinding)bind(component, view, R.layout.content_feedback);
  }
}
