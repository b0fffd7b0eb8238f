/*
 * Exposes the three views of the content_chats layout: a RecyclerView, a TextView and a
 * ProgressBar. No model variable is declared, so callers show, hide and fill them directly. Static
 * factories inflate content_chats or bind a view already inflated from it. Every path ends in the
 * library's inflateInternal or bind helper with this layout id, and with the default component
 * when none is supplied.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.R;

public abstract class ContentChatsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatsContainer;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Views arrive as chatsContainer, noResultsText and then progressBar, and a subclass must pass
   * them in this order.
   */
  protected ContentChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatsContainer,
      TextView noResultsText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatsContainer = chatsContainer;
    this.noResultsText = noResultsText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ContentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is inserted into root. With false it stays
    // detached, and root, if given, is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_chats, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentChatsBinding>inflateInternal(inflater, R.layout.content_chats, root, attachToRoot, component);
  }

  @NonNull
  public static ContentChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_chats, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentChatsBinding>inflateInternal(inflater, R.layout.content_chats, null, false, component);
  }

  public static ContentChatsBinding bind(@NonNull View view) {
    // Expects the root of a view inflated from content_chats, and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentChatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentChatsBinding)bind(component, view, R.layout.content_chats);
  }
}
