/*
 * Gives typed access to the sixteen views of the activity_selfie_contest layout. These are four
 * text views for messages and the contest name, two image previews, a progress bar, five buttons,
 * a terms text, and three LinearLayout panels. Static factories either inflate the layout or
 * attach to a view tree already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass the call on to the component overloads, which
 * call ViewDataBinding with R.layout.activity_selfie_contest. The concrete subclass supplies every
 * view through the protected constructor, and callers reach them only through the final fields.
 */
package com.drateno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drateno.R;

public abstract class ActivitySelfieContestBinding extends ViewDataBinding {
  @NonNull
  public final TextView contestName;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imagePreviewPosted;

  @NonNull
  public final TextView introMessage;

  @NonNull
  public final TextView notSharedMessage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This panel and the two below it are held as plain LinearLayouts. Callers can change their
   * visibility or contents directly, because no binding expression drives them.
   */
  @NonNull
  public final LinearLayout registeredPanel;

  @NonNull
  public final LinearLayout registeringPanel;

  @NonNull
  public final Button retakePicture;

  @NonNull
  public final Button rotatePicture;

  @NonNull
  public final Button savePictureAndPost;

  @NonNull
  public final Button share;

  @NonNull
  public final Button takePicture;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout unregisteredPanel;

  /**
   * Parameters are in field-name order, not layout order. Many share a type (five Buttons, five
   * TextViews, three LinearLayouts, two ImageViews), so a subclass that passes two of the same
   * type in the wrong positions still compiles but fills the wrong fields.
   */
  protected ActivitySelfieContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contestName,
      TextView errorMessage,
      ImageView imagePreview,
      ImageView imagePreviewPosted,
      TextView introMessage,
      TextView notSharedMessage,
      ProgressBar progressBar,
      LinearLayout registeredPanel,
      LinearLayout registeringPanel,
      Button retakePicture,
      Button rotatePicture,
      Button savePictureAndPost,
      Button share,
      Button takePicture,
      TextView terms,
      LinearLayout unregisteredPanel) {
    // The parent is set up before the sixteen fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.contestName = contestName;
    this.errorMessage = errorMessage;
    this.imagePreview = imagePreview;
    this.imagePreviewPosted = imagePreviewPosted;
    this.introMessage = introMessage;
    this.notSharedMessage = notSharedMessage;
    this.progressBar = progressBar;
    this.registeredPanel = registeredPanel;
    this.registeringPanel = registeringPanel;
    this.retakePicture = retakePicture;
    this.rotatePicture = rotatePicture;
    this.savePictureAndPost = savePictureAndPost;
    this.share = share;
    this.takePicture = takePicture;
    this.terms = terms;
    this.unregisteredPanel = unregisteredPanel;
  }

  @NonNull
  public static ActivitySelfieContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selfie_contest, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelfieContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding, so the type argument must match
    // activity_selfie_contest.
    return ViewDataBinding.<ActivitySelfieContestBinding>inflateInternal(inflater, R.layout.activity_selfie_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfieContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_selfie_contest, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelfieContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached tree whose root has default layout parameters.
    return ViewDataBinding.<ActivitySelfieContestBinding>inflateInternal(inflater, R.layout.activity_selfie_contest, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_selfie_contest, because the overload
   * below finds the binding through that layout id.
   */
  public static ActivitySelfieContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelfieContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library returns the binding made for this layout.
    return (ActivitySelfieContestBinding)bind(component, view, R.layout.activity_selfie_contest);
  }
}
