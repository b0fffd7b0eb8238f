/*
 * Declares typed handles for the twenty views of the my_ad layout, a card with labels, buttons, an
 * image and separator views. It also offers static entry points that inflate or bind that layout.
 * No bindable variable is declared, so the class holds only final view references set once by the
 * constructor. Each inflate or bind overload either adds DataBindingUtil's default component or
 * forwards the given one to the library's inflateInternal or bind helpers.
 */
package com.drateno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drateno.R;

@SuppressWarnings("unchecked")
public abstract class MyAdBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout activateButton;

    @NonNull
    public final android.widget.TextView activateButtonLabel;

    @NonNull
    public final android.widget.ImageView adImage;

    @NonNull
    public final android.widget.LinearLayout adminMessagePanel;

    @NonNull
    public final androidx.cardview.widget.CardView cardMyAd;

    @NonNull
    public final android.widget.LinearLayout editButton;

    @NonNull
    public final android.widget.LinearLayout ll;

    @NonNull
    public final android.widget.LinearLayout messagesButton;

    @NonNull
    public final android.widget.TextView messagesButtonLabel;

    @NonNull
    public final android.widget.TextView price;

    @NonNull
    public final android.widget.TextView rejectionMessage;

    @NonNull
    public final android.widget.TextView status;

    @NonNull
    public final android.widget.TextView statusMessage;

    @NonNull
    public final android.widget.TextView textView10;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.view.View view2;

    @NonNull
    public final android.view.View view3;

    @NonNull
    public final android.view.View view4;

    @NonNull
    public final android.widget.LinearLayout viewButton;

    @NonNull
    public final android.widget.TextView viewsLabel;

    /**
     * Receives the twenty views, in this parameter order, from a subclass that has mapped them out
     * of the inflated layout, and stores each in its final field.
     */
    protected MyAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activateButton
        , android.widget.TextView activateButtonLabel
        , android.widget.ImageView adImage
        , android.widget.LinearLayout adminMessagePanel
        , androidx.cardview.widget.CardView cardMyAd
        , android.widget.LinearLayout editButton
        , android.widget.LinearLayout ll
        , android.widget.LinearLayout messagesButton
        , android.widget.TextView messagesButtonLabel
        , android.widget.TextView price
        , android.widget.TextView rejectionMessage
        , android.widget.TextView status
        , android.widget.TextView statusMessage
        , android.widget.TextView textView10
        , android.widget.TextView title
        , android.view.View view2
        , android.view.View view3
        , android.view.View view4
        , android.widget.LinearLayout viewButton
        , android.widget.TextView viewsLabel
    ) {
        // The base class must be set up with the component, the root and the field count before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.activateButton = activateButton;
        this.activateButtonLabel = activateButtonLabel;
        this.adImage = adImage;
        this.adminMessagePanel = adminMessagePanel;
        this.cardMyAd = cardMyAd;
        this.editButton = editButton;
        this.ll = ll;
        this.messagesButton = messagesButton;
        this.messagesButtonLabel = messagesButtonLabel;
        this.price = price;
        this.rejectionMessage = rejectionMessage;
        this.status = status;
        this.statusMessage = statusMessage;
        this.textView10 = textView10;
        this.title = title;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.viewButton = viewButton;
        this.viewsLabel = viewsLabel;
    }

    @NonNull
    public static MyAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the my_ad resource and returns its binding cast to this type.
        // attachToRoot decides whether the view is added to root.
        return (MyAdBinding)androidx.databinding.ViewDataBinding.<MyAdBinding>inflateInternal(inflater, R.layout.my_ad, root, attachToRoot, component);
    }
    @NonNull
    public static MyAdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyAdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must attach the returned root view itself.
        return (MyAdBinding)androidx.databinding.ViewDataBinding.<MyAdBinding>inflateInternal(inflater, R.layout.my_ad, null, false, component);
    }
    @NonNull
    public static MyAdBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from my_ad, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyAdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The library's bind looks up or creates the binding for the view against my_ad, and the
        // result is cast to this type.
        return (MyAdBinding)bind(component, view, R.layout.my_ad);
    }
}
