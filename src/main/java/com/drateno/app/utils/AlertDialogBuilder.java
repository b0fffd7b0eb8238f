/*
 * Builds and shows a styled two-button alert dialog whose button clicks go to an EventListener.
 * The setters store the message, the button labels and the listener, and return this so calls can
 * be chained. showAlert then builds a separate AlertDialog from those values, shows it and
 * restyles both buttons. setTitle and show(EventListener) act on that built dialog, so they need
 * showAlert to have run first. Although the class extends AlertDialog, the dialog on screen is the
 * one stored in alertDialog, not this object.
 */
package com.drateno.app.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Button;

import com.drateno.R;
import com.drateno.app.common.Utils;

public class AlertDialogBuilder extends AlertDialog {
    /**
     * Assigned only by showAlert; it holds the dialog that is actually displayed.
     */
    private AlertDialog alertDialog;
    private Context context;
    private EventListener eventListener;

    private String positiveBtnText;
    private String negativeBtnText;
    private String messageText;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.context = context;
        initDialog();
    }

    public AlertDialogBuilder(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        initDialog();
    }

    public AlertDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initDialog();
    }

    private void initDialog(){
    }

    /**
     * The button labels and the message are read only in showAlert, so changes made after it has
     * run do not reach the shown dialog.
     */
    public AlertDialogBuilder setPositiveButtonText(String text){
        this.positiveBtnText = text;
        return this;
    }

    public AlertDialogBuilder setNegativeButtonText(String text){
        this.negativeBtnText = text;
        return this;
    }

    public AlertDialogBuilder setMessage(String text){
        this.messageText = text;
        return this;
    }

    public AlertDialogBuilder setTitle(String title){
        this.alertDialog.setTitle(title);
        return this;
    }

    /**
     * The listener is read when a button is clicked, not when the dialog is built, so it can be
     * set or replaced after showAlert.
     */
    public AlertDialogBuilder setListener(EventListener eventListener){
        this.eventListener = eventListener;
        return this;
    }

    public AlertDialog show(EventListener eventListener){
        this.eventListener = eventListener;
        this.alertDialog.show();
        return alertDialog;
    }

    public AlertDialog showAlert(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialog);
        builder.setMessage(messageText);

        // The null listeners here only create the buttons; their real click handlers are attached
        // in the show listener below.
        builder.setPositiveButton(positiveBtnText,null);
        builder.setNegativeButton(negativeBtnText,null);

        alertDialog = builder.create();
        // Replacing the buttons' click listeners once the dialog is shown stops the default
        // dismiss-on-click. The dialog then stays open until the EventListener dismisses it
        // through the DialogInterface it receives.
        alertDialog.setOnShowListener(dialog -> {
            AlertDialog alertDialog = (AlertDialog)dialog;
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener(view -> eventListener.listenPositiveEvent(dialog));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setOnClickListener(view -> eventListener.listenNegativeEvent(dialog));
        });
        // The buttons exist only after the dialog is shown, so the styling below must follow
        // show(); before that, getButton would return null.
        alertDialog.show();

        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setBackground(context.getResources().getDrawable(R.drawable.button) );
        negativeButton.setTextColor(context.getResources().getColor(R.color.white));
        negativeButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        // Both buttons get 7sdp horizontal padding, a 27sdp height, white bold text on the shared
        // button background, and no forced capitals.
        negativeButton.setPadding((int)context.getResources().getDimension(R.dimen._7sdp),0,(int)context.getResources().getDimension(R.dimen._7sdp),0);
        negativeButton.setTextSize(Utils.dpToPixels(alertDialog.getContext(),6));
        negativeButton.getLayoutParams().height = (int)context.getResources().getDimension(R.dimen._27sdp);
        negativeButton.setAllCaps(false);
        
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setBackground(context.getResources().getDrawable(R.drawable.button) );
        positiveButton.setTextColor(context.getResources().getColor(R.color.white));
        positiveButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        positiveButton.getLayoutParams().height = (int)context.getResources().getDimension(R.dimen._27sdp);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)positiveButton.getLayoutParams();
        // Only the positive button gets a 7sdp left margin, which keeps a gap between it and the
        // negative button beside it.
        params.setMargins((int)context.getResources().getDimension(R.dimen._7sdp),0,0,0);
        positiveButton.setPadding((int)context.getResources().getDimension(R.dimen._7sdp),0,(int)context.getResources().getDimension(R.dimen._7sdp),0);
        positiveButton.setTextSize(Utils.dpToPixels(alertDialog.getContext(),6));
        positiveButton.setAllCaps(false);

        return alertDialog;
    }


    /**
     * Receives the dialog on each click, so the handler decides whether to dismiss it or keep it
     * open.
     */
    public interface EventListener{
        void listenPositiveEvent(DialogInterface dialog);
        void listenNegativeEvent(DialogInterface dialog);
    }

}
