/*
 * Exposes the profile screen's views as public final fields and holds the ProfileViewModel whose
 * values the screen shows. The protected constructor takes the views in a fixed order that a
 * subclass must follow. Many of the views share a type, so swapping two arguments would compile
 * but wire the wrong view to a field. Callers get an instance through inflate or bind, which route
 * to inflateInternal or bind with R.layout.content_profile. They then hand it a model through
 * setViewModel, and getViewModel returns whatever was last stored.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.drateno.R;
import com.drateno.app.screens.home.ProfileViewModel;

public abstract class ContentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CardView cardInfo;

  @NonNull
  public final CardView cardPersonal;

  @NonNull
  public final ScrollView contentProfile;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView emailEdit;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutLang;

  @NonNull
  public final TextInputLayout inputLayoutLocation;

  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final ImageView langEdit;

  @NonNull
  public final EditText language;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutLang;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final EditText location;

  @NonNull
  public final ImageView locationEdit;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final ImageView mobileEdit;

  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView nameEdit;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final TextView tandc;

  @NonNull
  public final TextView version;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The profile implementation passes 5 for _localFieldCount, one slot for each observable model
   * field it listens to.
   */
  protected ContentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogout, CardView cardInfo, CardView cardPersonal, ScrollView contentProfile,
      EditText email, ImageView emailEdit, TextInputLayout inputLayoutEmail,
      TextInputLayout inputLayoutLang, TextInputLayout inputLayoutLocation,
      TextInputLayout inputLayoutMobile, TextInputLayout inputLayoutName, ImageView langEdit,
      EditText language, LinearLayout layoutEmail, LinearLayout layoutLang,
      LinearLayout layoutMobile, LinearLayout layoutName, LinearLayout layoutPersonal,
      EditText location, ImageView locationEdit, EditText mobile, ImageView mobileEdit, EditText name,
      ImageView nameEdit, TextView privacy, CircularImageView profileImage, TextView tandc,
      TextView version) {
    // The superclass receives the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.cardInfo = cardInfo;
    this.cardPersonal = cardPersonal;
    this.contentProfile = contentProfile;
    this.email = email;
    this.emailEdit = emailEdit;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutLang = inputLayoutLang;
    this.inputLayoutLocation = inputLayoutLocation;
    this.inputLayoutMobile = inputLayoutMobile;
    this.inputLayoutName = inputLayoutName;
    this.langEdit = langEdit;
    this.language = language;
    this.layoutEmail = layoutEmail;
    this.layoutLang = layoutLang;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutPersonal = layoutPersonal;
    this.location = location;
    this.locationEdit = locationEdit;
    this.mobile = mobile;
    this.mobileEdit = mobileEdit;
    this.name = name;
    this.nameEdit = nameEdit;
    this.privacy = privacy;
    this.profileImage = profileImage;
    this.tandc = tandc;
    this.version = version;
  }

  /**
   * The profile implementation stores the model, marks the model flag dirty, notifies BR.viewModel
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_profile and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so a single overload does the parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and takes its layout params only from the
    // layout itself.
    return ViewDataBinding.<ContentProfileBinding>inflateInternal(inflater, R.layout.content_profile, null, false, component);
  }

  @NonNull
  public static ContentProfileBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ContentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of content_profile.
    return (ContentProfileBinding)bind(component, view, R.layout.content_profile);
  }
}
