/*
 * Holds typed, non-null references to the banner message text, the banner panel and the open
 * button of the fragment_banner layout. The inflate overloads either add the default binding
 * component or inflate fragment_banner through ViewDataBinding directly. The bind overloads attach
 * to an existing view tree instead. In every case the concrete subclass locates the views and
 * passes them to the protected constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final LinearLayout bannerPanel;

  @NonNull
  public final Button openButton;

  /**
   * Only subclasses call this, passing views already found by id. _localFieldCount is handed on to
   * the base class untouched.
   */
  protected FragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerMessage,
      LinearLayout bannerPanel,
      Button openButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMessage = bannerMessage;
    this.bannerPanel = bannerPanel;
    this.openButton = openButton;
  }

  /**
   * Same as the deprecated four-argument form with the default component filled in. Set
   * attachToRoot to false when something else, such as a fragment transaction, will add the view.
   */
  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching. The caller must insert the returned root itself.
   */
  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, R.layout.fragment_banner, null, false, component);
  }

  /**
   * Expects a tree from fragment_banner. The layout id decides the binding that is built, and the
   * cast narrows it to this type.
   */
  public static FragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBannerBinding)bind(component, view, R.layout.fragment_banner);
  }
}
