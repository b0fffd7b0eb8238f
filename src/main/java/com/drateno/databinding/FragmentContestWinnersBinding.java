/*
 * Exposes the contestWinnersFlipper ViewFlipper and the contestWinnersPanel LinearLayout of the
 * fragment_contest_winners layout as non-null fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind. The default binding component is filled in when none is given. The concrete subclass finds
 * both views and passes them to the protected constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentContestWinnersBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper contestWinnersFlipper;

  @NonNull
  public final LinearLayout contestWinnersPanel;

  /**
   * Subclasses pass the two views they located. _localFieldCount goes straight to the base class,
   * and the views go into final fields.
   */
  protected FragmentContestWinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper contestWinnersFlipper,
      LinearLayout contestWinnersPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestWinnersFlipper = contestWinnersFlipper;
    this.contestWinnersPanel = contestWinnersPanel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(). When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentContestWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contest_winners, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContestWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContestWinnersBinding>inflateInternal(inflater, R.layout.fragment_contest_winners, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent. The caller adds the returned root to its container.
   */
  @NonNull
  public static FragmentContestWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contest_winners, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContestWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContestWinnersBinding>inflateInternal(inflater, R.layout.fragment_contest_winners, null, false, component);
  }

  /**
   * The view tree must come from fragment_contest_winners. The layout id picks the binding, and
   * the cast returns it as this type.
   */
  public static FragmentContestWinnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContestWinnersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContestWinnersBinding)bind(component, view, R.layout.fragment_contest_winners);
  }
}
