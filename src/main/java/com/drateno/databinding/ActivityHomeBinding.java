/*
 * Declares the typed handle to the home screen: a drawer layout and its navigation container, plus
 * three included layouts exposed as nested bindings. It also holds a bindable view model that
 * layout expressions can read. A subclass supplies the views through the protected constructor and
 * implements setViewModel, which stores mViewModel. The inflate and bind methods build that
 * subclass for activity_home, and the overloads without a component use the default one.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drateno.R;
import com.drateno.app.screens.home.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ContentHomeBinding appContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavHeaderHomeBinding header;

  @NonNull
  public final LinearLayout navView;

  @NonNull
  public final LayoutRecyclerviewBinding recycler;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The order is alphabetical by field name. appContent, header and recycler are nested bindings
   * of different types, while drawerLayout and navView are plain views.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding appContent,
      DrawerLayout drawerLayout,
      NavHeaderHomeBinding header,
      LinearLayout navView,
      LayoutRecyclerviewBinding recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContent = appContent;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.navView = navView;
    this.recycler = recycler;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Returns whatever was last stored, or null before any model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has to be placed by the caller, typically as the
    // activity's content view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
