/*
 * Abstract data-binding class for the ad-detail screen layout. It exposes each view that has an id
 * as a final field, plus a nested binding for the included toolbar layout. The concrete subclass
 * looks the views up once and passes them to the constructor, and the fields do not change after
 * that. The static factories inflate the layout or bind an existing view, filling in the default
 * binding component when none is given.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.drateno.R;

public abstract class ActivityAdDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final GridLayout customAttrsPanel;

  @NonNull
  public final CardView customAttrsWrapper;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView detailHeading;

  @NonNull
  public final CardView detailPanel;

  @NonNull
  public final View dividerBootomLine5;

  @NonNull
  public final View dividerBootomLine6;

  @NonNull
  public final LinearLayout dotLayout;

  /**
   * The layout's root view; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout htabMaincontent;

  @NonNull
  public final FrameLayout images;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final Button mapButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final CardView reportPanel;

  @NonNull
  public final TextView safetyWarning;

  @NonNull
  public final CardView sellerDetailsPanel;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewPrice;

  /**
   * A binding for the included toolbar layout rather than a view. The subclass tracks it as its
   * one observed field, so changes there trigger a rebind here.
   */
  @NonNull
  public final ToolbarViewBinding toolbarWrapper;

  @NonNull
  public final TextView topWarning;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewsLabel;

  /**
   * Arguments arrive in the same order as the fields. The subclass casts each entry of its
   * bindings array into the matching position, so any reordering here needs the same change in the
   * subclass call.
   */
  protected ActivityAdDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, GridLayout customAttrsPanel,
      CardView customAttrsWrapper, TextView dateText, TextView detailHeading,
      CardView detailPanel, View dividerBootomLine5, View dividerBootomLine6,
      LinearLayout dotLayout, LinearLayout htabMaincontent, FrameLayout images,
      TextView locationText, Button mapButton, TextView nameText, Button reportButton,
      CardView reportPanel, TextView safetyWarning, CardView sellerDetailsPanel, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textViewDistance,
      TextView textViewPrice, ToolbarViewBinding toolbarWrapper, TextView topWarning,
      ViewPager viewPager, TextView viewsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.customAttrsPanel = customAttrsPanel;
    this.customAttrsWrapper = customAttrsWrapper;
    this.dateText = dateText;
    this.detailHeading = detailHeading;
    this.detailPanel = detailPanel;
    this.dividerBootomLine5 = dividerBootomLine5;
    this.dividerBootomLine6 = dividerBootomLine6;
    this.dotLayout = dotLayout;
    this.htabMaincontent = htabMaincontent;
    this.images = images;
    this.locationText = locationText;
    this.mapButton = mapButton;
    this.nameText = nameText;
    this.reportButton = reportButton;
    this.reportPanel = reportPanel;
    this.safetyWarning = safetyWarning;
    this.sellerDetailsPanel = sellerDetailsPanel;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewDistance = textViewDistance;
    this.textViewPrice = textViewPrice;
    this.toolbarWrapper = toolbarWrapper;
    this.topWarning = topWarning;
    this.viewPager = viewPager;
    this.viewsLabel = viewsLabel;
  }

  @NonNull
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ad_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding runtime, which returns the generated subclass for
    // activity_ad_detail; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivityAdDetailBinding>inflateInternal(inflater, R.layout.activity_ad_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ad_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityAdDetailBinding>inflateInternal(inflater, R.layout.activity_ad_detail, null, false, component);
  }

  public static ActivityAdDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAdDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_ad_detail layout.
    return (ActivityAdDetailBinding)bind(component, view, R.layout.activity_ad_detail);
  }
}
