/*
 * Holds typed references to the views of the activity_post_ad layout, plus the bindings of its two
 * included layouts, and offers factories that produce a binding for that layout. inflate builds a
 * new view tree through ViewDataBinding.inflateInternal, and bind wraps a tree already inflated
 * from the same layout. The shorter overloads use DataBindingUtil's default component. A subclass
 * fills every field from its mapped array in one constructor call, so the references are fixed for
 * the binding's lifetime.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class ActivityPostAdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPost;

  @NonNull
  public final LinearLayout catCustomAttrs;

  /**
   * A binding for an included layout rather than a view. Its own views are reached through this
   * object, and the subclass registers it as a contained binding.
   */
  @NonNull
  public final CategoryIconLabelBinding categoryInfo;

  @NonNull
  public final ScrollView contentPost;

  @NonNull
  public final EditText description;

  /**
   * The RecyclerView whose id is horizontal_recycler_view, renamed to camel case.
   */
  @NonNull
  public final RecyclerView horizontalRecyclerView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final LinearLayout imagesPanel;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutCustomAttrs;

  @NonNull
  public final LinearLayout layoutDescrption;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AppCompatTextView lblCategory;

  /**
   * The LinearLayout that hosts the included category layout, which the subclass records as
   * include slot 1.
   */
  @NonNull
  public final LinearLayout lblCategoryPanel;

  @NonNull
  public final AppCompatTextView lblCustomAttrs;

  @NonNull
  public final AppCompatTextView lblDescription;

  @NonNull
  public final AppCompatTextView lblLocation;

  @NonNull
  public final AppCompatTextView lblName;

  @NonNull
  public final AppCompatTextView lblPrice;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final TextView location;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText price;

  /**
   * A Spinner, not a text field, so its value is read as a selection rather than as edited text.
   */
  @NonNull
  public final Spinner priceType;

  @NonNull
  public final LinearLayout subCatCustomAttrs;

  @NonNull
  public final EditText title;

  /**
   * The included toolbar layout's binding. The subclass invalidates it, checks it for pending work
   * and forwards the lifecycle owner to it alongside categoryInfo.
   */
  @NonNull
  public final ToolbarViewBinding toolbarWrapper;

  @NonNull
  public final LinearLayout videoPanel;

  /**
   * The arguments follow the alphabetical order of the fields. The subclass passes 2 as
   * _localFieldCount, one slot for each included binding.
   */
  protected ActivityPostAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPost, LinearLayout catCustomAttrs, CategoryIconLabelBinding categoryInfo,
      ScrollView contentPost, EditText description, RecyclerView horizontalRecyclerView,
      LinearLayout imageLayout, LinearLayout imagesPanel, LinearLayout layoutCategory,
      LinearLayout layoutCustomAttrs, LinearLayout layoutDescrption, LinearLayout layoutLocation,
      LinearLayout layoutName, LinearLayout layoutPersonal, LinearLayout layoutPrice,
      LinearLayout layoutTitle, AppCompatTextView lblCategory, LinearLayout lblCategoryPanel,
      AppCompatTextView lblCustomAttrs, AppCompatTextView lblDescription,
      AppCompatTextView lblLocation, AppCompatTextView lblName, AppCompatTextView lblPrice,
      AppCompatTextView lblTitle, TextView location, EditText name, EditText price,
      Spinner priceType, LinearLayout subCatCustomAttrs, EditText title,
      ToolbarViewBinding toolbarWrapper, LinearLayout videoPanel) {
    // ViewDataBinding must be set up first. Only then are the final fields assigned, each exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPost = btnPost;
    this.catCustomAttrs = catCustomAttrs;
    this.categoryInfo = categoryInfo;
    this.contentPost = contentPost;
    this.description = description;
    this.horizontalRecyclerView = horizontalRecyclerView;
    this.imageLayout = imageLayout;
    this.imagesPanel = imagesPanel;
    this.layoutCategory = layoutCategory;
    this.layoutCustomAttrs = layoutCustomAttrs;
    this.layoutDescrption = layoutDescrption;
    this.layoutLocation = layoutLocation;
    this.layoutName = layoutName;
    this.layoutPersonal = layoutPersonal;
    this.layoutPrice = layoutPrice;
    this.layoutTitle = layoutTitle;
    this.lblCategory = lblCategory;
    this.lblCategoryPanel = lblCategoryPanel;
    this.lblCustomAttrs = lblCustomAttrs;
    this.lblDescription = lblDescription;
    this.lblLocation = lblLocation;
    this.lblName = lblName;
    this.lblPrice = lblPrice;
    this.lblTitle = lblTitle;
    this.location = location;
    this.name = name;
    this.price = price;
    this.priceType = priceType;
    this.subCatCustomAttrs = subCatCustomAttrs;
    this.title = title;
    this.toolbarWrapper = toolbarWrapper;
    this.videoPanel = videoPanel;
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The inflated root is added to root only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_post_ad and creates the binding in one step. A non-null
    // component becomes the binding's DataBindingComponent.
    return ViewDataBinding.<ActivityPostAdBinding>inflateInternal(inflater, R.layout.activity_post_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached, and
    // LayoutInflater drops the root element's layout_ attributes.
    return ViewDataBinding.<ActivityPostAdBinding>inflateInternal(inflater, R.layout.activity_post_ad, null, false, component);
  }

  public static ActivityPostAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource id selects which binding class data binding builds for this view. The
    // result is narrowed by the cast.
    return (ActivityPostAdBinding)bind(component, view, R.layout.activity_post_ad);
  }
}
