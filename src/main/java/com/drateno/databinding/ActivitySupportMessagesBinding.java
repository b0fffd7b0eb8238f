/*
 * Binding for the support messages layout. It declares no variables and exposes a text input, an
 * empty-results label, a progress bar, a send button and the message list as final fields. The
 * subclass fills these fields once. Static inflate and bind overloads fill in the default binding
 * component when none is given, then inflate a new tree or attach to an existing view.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class ActivitySupportMessagesBinding extends ViewDataBinding {
  /**
   * Text field for a new message.
   */
  @NonNull
  public final EditText messageText;

  /**
   * Label for when no messages exist.
   */
  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Button next to messageText.
   */
  @NonNull
  public final Button sendButton;

  /**
   * List of messages, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final RecyclerView supportMessages;

  /**
   * The subclass passes each view already cast from its slot, and _localFieldCount goes straight
   * to the base class.
   */
  protected ActivitySupportMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText messageText,
      TextView noResultsText,
      ProgressBar progressBar,
      Button sendButton,
      RecyclerView supportMessages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.noResultsText = noResultsText;
    this.progressBar = progressBar;
    this.sendButton = sendButton;
    this.supportMessages = supportMessages;
  }

  @NonNull
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as default with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_support_messages, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportMessagesBinding>inflateInternal(inflater, R.layout.activity_support_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_support_messages, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySupportMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached to anything.
    return ViewDataBinding.<ActivitySupportMessagesBinding>inflateInternal(inflater, R.layout.activity_support_messages, null, false, component);
  }

  public static ActivitySupportMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySupportMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_support_messages; otherwise the cast fails.
    return (ActivitySupportMessagesBinding)bind(component, view, R.layout.activity_support_messages);
  }
}
