/*
 * Gives typed access to the two views of the activity_recent_quiz layout: an expandable list and a
 * no-results text. Static factories either inflate that layout or attach to a view tree already
 * inflated from it, and both return the concrete subclass that the library maps to the layout id.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent() and pass the call on to the
 * overloads that take an explicit component. Those overloads then call ViewDataBinding. The
 * subclass locates the views and passes them in through the protected constructor, so the fields
 * are set once and never change.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ActivityRecentQuizBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final TextView noResultsText;

  /**
   * The views arrive already found in the inflated hierarchy, and each field is final, so a
   * binding always refers to one view tree. _localFieldCount is passed to ViewDataBinding
   * unchanged and is the number of observable fields the subclass watches.
   */
  protected ActivityRecentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView expandableListView,
      TextView noResultsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableListView = expandableListView;
    this.noResultsText = noResultsText;
  }

  @NonNull
  public static ActivityRecentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it, which is standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recent_quiz, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which concrete binding is built, so the type argument must
    // match R.layout.activity_recent_quiz.
    return ViewDataBinding.<ActivityRecentQuizBinding>inflateInternal(inflater, R.layout.activity_recent_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_recent_quiz, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRecentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentQuizBinding>inflateInternal(inflater, R.layout.activity_recent_quiz, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_recent_quiz, because the layout id
   * passed below selects the binding class that is expected.
   */
  public static ActivityRecentQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRecentQuizBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecentQuizBinding)bind(component, view, R.layout.activity_recent_quiz);
  }
}
