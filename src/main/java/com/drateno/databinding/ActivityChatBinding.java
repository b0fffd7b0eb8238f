/*
 * A typed view holder for the chat screen's activity_chat layout. Each final field is one view
 * found by id, set once in the constructor and never replaced. Instances come from the static
 * inflate and bind methods, which go through ViewDataBinding and DataBindingUtil with the default
 * component unless one is passed. The fields are @NonNull, so the layout must contain every one of
 * these views.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import com.drateno.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout adInfo;

  @NonNull
  public final TextView adRemovedMessage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RecyclerView chatsContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout sendMessagePanel;

  @NonNull
  public final FlexboxLayout templatesPanel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userBlockedMessage;

  @NonNull
  public final Button viewAdButton;

  /**
   * The parameters follow the field order, alphabetical by id. _localFieldCount is the number of
   * observable fields that the subclass tracks.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage,
      LinearLayout adInfo,
      TextView adRemovedMessage,
      TextView adTitle,
      RecyclerView chatsContainer,
      ImageView image,
      EditText messageEdit,
      TextView name,
      TextView noResultsText,
      ProgressBar progressBar,
      Button reportButton,
      Button sendButton,
      LinearLayout sendMessagePanel,
      FlexboxLayout templatesPanel,
      Toolbar toolbar,
      TextView userBlockedMessage,
      Button viewAdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adInfo = adInfo;
    this.adRemovedMessage = adRemovedMessage;
    this.adTitle = adTitle;
    this.chatsContainer = chatsContainer;
    this.image = image;
    this.messageEdit = messageEdit;
    this.name = name;
    this.noResultsText = noResultsText;
    this.progressBar = progressBar;
    this.reportButton = reportButton;
    this.sendButton = sendButton;
    this.sendMessagePanel = sendMessagePanel;
    this.templatesPanel = templatesPanel;
    this.toolbar = toolbar;
    this.userBlockedMessage = userBlockedMessage;
    this.viewAdButton = viewAdButton;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_chat, attaches it to root only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the view comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as passing a null root and false to the four-argument form.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * For a view already inflated from activity_chat, e.g. by setContentView; a view from any other
   * layout won't map to this type.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for activity_chat through the registered mappers, such as
    // DataBinderMapperImpl, and the cast narrows the result to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
