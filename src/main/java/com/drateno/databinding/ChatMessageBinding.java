/*
 * Gives direct access to the ten views of the chat_message layout: a date, a message card with its
 * text, and left and right panels that carry a name and time or only a time. messageWrapper is
 * filled from slot 0, the layout root, and cardWrapper sits inside it. No model variable is
 * declared, so callers decide which panel to show and fill the text. Static factories inflate
 * chat_message or bind an already inflated view, using the library's inflateInternal or bind
 * helper with the default component when none is passed.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardWrapper;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final TextView message;

  @NonNull
  public final CardView messageCard;

  @NonNull
  public final LinearLayout messageWrapper;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView rightTime;

  /**
   * The subclass casts must match this order, from cardWrapper through rightTime. A mismatch
   * either stores the wrong view or throws a ClassCastException between CardView and LinearLayout.
   */
  protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardWrapper,
      TextView date,
      TextView leftName,
      LinearLayout leftPanel,
      TextView leftTime,
      TextView message,
      CardView messageCard,
      LinearLayout messageWrapper,
      LinearLayout rightPanel,
      TextView rightTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardWrapper = cardWrapper;
    this.date = date;
    this.leftName = leftName;
    this.leftPanel = leftPanel;
    this.leftTime = leftTime;
    this.message = message;
    this.messageCard = messageCard;
    this.messageWrapper = messageWrapper;
    this.rightPanel = rightPanel;
    this.rightTime = rightTime;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the message row is added to root. With false it stays detached, and
    // root, which may be null, is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageBinding>inflateInternal(inflater, R.layout.chat_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned row to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chat_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageBinding>inflateInternal(inflater, R.layout.chat_message, null, false, component);
  }

  public static ChatMessageBinding bind(@NonNull View view) {
    // Expects the root of an inflated chat_message layout and casts the helper's result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChatMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageBinding)bind(component, view, R.layout.chat_message);
  }
}
