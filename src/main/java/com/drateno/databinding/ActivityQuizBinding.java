/*
 * Exposes the quiz screen's views (recent and submit buttons, the info, term and no-results texts,
 * and the quiz RecyclerView) as public final fields. The static inflate and bind factories all end
 * in ViewDataBinding calls on R.layout.activity_quiz, using DataBindingUtil's default component
 * where none is passed.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class ActivityQuizBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecentQuiz;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final TextView quizInfoText;

  @NonNull
  public final RecyclerView quizList;

  @NonNull
  public final TextView quizTerm;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass the views in
   * that same order, because same-typed views such as the two Buttons or the three TextViews would
   * otherwise be swapped without any error.
   */
  protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecentQuiz,
      Button btnSubmit,
      TextView noResultsText,
      TextView quizInfoText,
      RecyclerView quizList,
      TextView quizTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecentQuiz = btnRecentQuiz;
    this.btnSubmit = btnSubmit;
    this.noResultsText = noResultsText;
    this.quizInfoText = quizInfoText;
    this.quizList = quizList;
    this.quizTerm = quizTerm;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_quiz, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_quiz; the new view joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_quiz, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the quiz layout is returned without a parent.
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
  }

  public static ActivityQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_quiz layout; otherwise the lookup or the cast
    // fails.
    return (ActivityQuizBinding)bind(component, view, R.layout.activity_quiz);
  }
}
