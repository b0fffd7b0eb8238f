/*
 * Declares the typed view handles for the media-source dialog: two tappable layouts with hint
 * texts and images, and a cancel button. It also provides static inflate and bind entry points for
 * the media_source_dlg resource. The layout binds no variables, so the class holds only final view
 * references set once by the constructor. The overloads either add DataBindingUtil's default
 * component or pass the given one to the library helpers.
 */
package com.drateno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drateno.R;

@SuppressWarnings("unchecked")
public abstract class MediaSourceDlgBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout cameraButton;

    @NonNull
    public final android.widget.TextView cameraHint;

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.LinearLayout galleryButton;

    @NonNull
    public final android.widget.TextView galleryHint;

    @NonNull
    public final android.widget.ImageView imageView12;

    @NonNull
    public final android.widget.ImageView imageView13;

    /**
     * Takes the views already extracted by the subclass from the mapped bindings array.
     * _localFieldCount sizes the base class's observable-field tracking.
     */
    protected MediaSourceDlgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cameraButton
        , android.widget.TextView cameraHint
        , android.widget.Button cancelButton
        , android.widget.LinearLayout galleryButton
        , android.widget.TextView galleryHint
        , android.widget.ImageView imageView12
        , android.widget.ImageView imageView13
    ) {
        // The base class is initialised before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraButton = cameraButton;
        this.cameraHint = cameraHint;
        this.cancelButton = cancelButton;
        this.galleryButton = galleryButton;
        this.galleryHint = galleryHint;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
    }

    @NonNull
    public static MediaSourceDlgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under the given parent with the default component; the view is attached only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaSourceDlgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates media_source_dlg and returns the binding created for it, cast
        // to this type.
        return (MediaSourceDlgBinding)androidx.databinding.ViewDataBinding.<MediaSourceDlgBinding>inflateInternal(inflater, R.layout.media_source_dlg, root, attachToRoot, component);
    }
    @NonNull
    public static MediaSourceDlgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaSourceDlgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere.
        return (MediaSourceDlgBinding)androidx.databinding.ViewDataBinding.<MediaSourceDlgBinding>inflateInternal(inflater, R.layout.media_source_dlg, null, false, component);
    }
    @NonNull
    public static MediaSourceDlgBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated dialog view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaSourceDlgBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library's bind looks up or creates the binding for the view against
        // media_source_dlg.
        return (MediaSourceDlgBinding)bind(component, view, R.layout.media_source_dlg);
    }
}
