/*
 * Declares the binding for the nav_header_home layout. It exposes a header ConstraintLayout, a
 * circular profile image and two text views, and it holds two bindable models: a HomeViewModel and
 * a ProfileViewModel. Subclasses must implement both setters, and the getters return whatever
 * those setters stored, or null before any set. The static inflate and bind factories follow the
 * usual pattern: each non-deprecated overload passes DataBindingUtil's default component to a
 * deprecated overload, which delegates to ViewDataBinding.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.drateno.R;
import com.drateno.app.screens.home.HomeViewModel;
import com.drateno.app.screens.home.ProfileViewModel;

public abstract class NavHeaderHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final TextView profileLocation;

  @NonNull
  public final TextView profileName;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Read by a subclass during each binding pass to reach the profile fields; null until
   * setProfileViewModel is called.
   */
  @Bindable
  protected ProfileViewModel mProfileViewModel;

  /**
   * Receives the four views from a subclass that has already mapped them; _localFieldCount sizes
   * the observable slot table.
   */
  protected NavHeaderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, CircularImageView profileImage, TextView profileLocation,
      TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.profileImage = profileImage;
    this.profileLocation = profileLocation;
    this.profileName = profileName;
  }

  /**
   * A subclass decides whether setting this model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setting this model is what lets a subclass read the profile fields and push them to the views.
   */
  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params and the header is
    // returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header view gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavHeaderHomeBinding>inflateInternal(inflater, R.layout.nav_header_home, null, false, component);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View view) {
    // view must be the root of an inflated nav_header_home layout, or the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavHeaderHomeBinding) bind(component, view, R.layout.nav_header_home);
  }
}
