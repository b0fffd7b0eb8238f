/*
 * Exposes the photo, name and location views of the contest_winner layout. There is no model
 * variable, so callers fill these views directly. Factories inflate contest_winner or bind a view
 * already inflated from it. Each ends in the library's inflateInternal or bind helper with this
 * layout id, and with the default component when none is given.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ContestWinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  /**
   * The order is location, name, photo, and the subclass takes them from slots 3, 2 and 1. Both
   * sides must change together.
   */
  protected ContestWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView location,
      TextView name,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.location = location;
    this.name = name;
    this.photo = photo;
  }

  @NonNull
  public static ContestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false it stays unattached, and root,
    // which may be null, only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contest_winner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContestWinnerBinding>inflateInternal(inflater, R.layout.contest_winner, root, attachToRoot, component);
  }

  @NonNull
  public static ContestWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.contest_winner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContestWinnerBinding>inflateInternal(inflater, R.layout.contest_winner, null, false, component);
  }

  public static ContestWinnerBinding bind(@NonNull View view) {
    // Expects a view inflated from contest_winner and casts the helper's result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContestWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContestWinnerBinding)bind(component, view, R.layout.contest_winner);
  }
}
