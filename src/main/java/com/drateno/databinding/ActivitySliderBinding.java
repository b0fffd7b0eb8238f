/*
 * Binding for the slider layout. It exposes a dot row, an enter button and a pager, and holds two
 * bindable variables, a SliderActivity handler and a FragmentManager, whose setters the subclass
 * implements. The static inflate and bind overloads fill in the default binding component when
 * none is given, then inflate a new tree or attach to an existing view.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.drateno.R;
import com.drateno.app.SliderActivity;

public abstract class ActivitySliderBinding extends ViewDataBinding {
  /**
   * Container views, set once in the constructor from fixed slots of the mapped view array.
   */
  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final ViewPager pager;

  /**
   * Last value passed to setHandler, or null before the first call.
   */
  @Bindable
  protected SliderActivity mHandler;

  /**
   * Last value passed to setManager, or null before the first call.
   */
  @Bindable
  protected FragmentManager mManager;

  protected ActivitySliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotLayout,
      Button enterButton,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotLayout = dotLayout;
    this.enterButton = enterButton;
    this.pager = pager;
  }

  /**
   * The subclass decides what a new value triggers; here only the handler leads to a rebind.
   */
  public abstract void setHandler(@Nullable SliderActivity handler);

  @Nullable
  public SliderActivity getHandler() {
    return mHandler;
  }

  public abstract void setManager(@Nullable FragmentManager manager);

  @Nullable
  public FragmentManager getManager() {
    return mManager;
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_slider, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySliderBinding>inflateInternal(inflater, R.layout.activity_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_slider, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is not attached to any container.
    return ViewDataBinding.<ActivitySliderBinding>inflateInternal(inflater, R.layout.activity_slider, null, false, component);
  }

  public static ActivitySliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views that came from the activity_slider layout.
    return (ActivitySliderBinding)bind(component, view, R.layout.activity_slider);
  }
}
