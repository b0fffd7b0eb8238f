/*
 * Exposes three non-null buttons of the fragment_contact_seller layout: callButton, messageButton
 * and whatsAppButton. Callers can attach listeners without looking the buttons up by id. The
 * inflate overloads create the layout, and the bind overloads attach to an existing tree. Both
 * pass through ViewDataBinding, and the concrete subclass supplies the buttons to the protected
 * constructor.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class FragmentContactSellerBinding extends ViewDataBinding {
  @NonNull
  public final Button callButton;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final Button whatsAppButton;

  /**
   * Only subclasses call this, with the three buttons already located. They are stored in final
   * fields and never reassigned.
   */
  protected FragmentContactSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button callButton,
      Button messageButton,
      Button whatsAppButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.messageButton = messageButton;
    this.whatsAppButton = whatsAppButton;
  }

  /**
   * Same as the four-argument form with the default binding component. Pass false for attachToRoot
   * when the host adds the view later.
   */
  @NonNull
  public static FragmentContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_seller, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSellerBinding>inflateInternal(inflater, R.layout.fragment_contact_seller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied and nothing is
   * attached.
   */
  @NonNull
  public static FragmentContactSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_seller, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactSellerBinding>inflateInternal(inflater, R.layout.fragment_contact_seller, null, false, component);
  }

  /**
   * Works only on a view tree inflated from fragment_contact_seller. The layout id decides the
   * binding built, and the cast narrows it.
   */
  public static FragmentContactSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContactSellerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactSellerBinding)bind(component, view, R.layout.fragment_contact_seller);
  }
}
