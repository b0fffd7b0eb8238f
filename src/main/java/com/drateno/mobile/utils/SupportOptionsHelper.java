/*
 * Attaches click handlers to a screen's support buttons; each handler logs an analytics event and
 * then starts the matching activity. The dialer and the messages screen are started through
 * ActionsHelper. The WhatsApp link is started directly, and when it fails a toast is shown
 * instead. The enum has one constant and no fields, so the shared instance keeps no state.
 */
package com.drateno.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.support_messages.SupportMessagesActivity;
import com.drateno.app.utils.Toaster;
import com.drateno.core.AnalyticsService;

/**
 * Wires the customer support buttons: call dials the support number, message opens the support
 * messages and WhatsApp opens a chat with the support number. A null button is skipped; panel and
 * close, which the only caller passes as null, are not wired.
 */
public enum SupportOptionsHelper {
    INSTANCE;

    public void initControls(Context context, View panel, View call, View message, View whatsApp, View close) {
        if (call != null) {
            // The lambdas keep the given context and use it when the button is tapped, not now.
            call.setOnClickListener(v -> call(context));
        }
        if (message != null) {
            message.setOnClickListener(v -> message(context));
        }
        if (whatsApp != null) {
            whatsApp.setOnClickListener(v -> whatsApp(context));
        }
    }

    private void call(Context context) {
        AnalyticsService.INSTANCE.logEvent("support_option_call");
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + AppContext.getInstance().getContactNumber()));
        ActionsHelper.INSTANCE.startActivity(context, intent);
    }

    private void message(Context context) {
        AnalyticsService.INSTANCE.logEvent("support_option_message");
        ActionsHelper.INSTANCE.startActivity(context, new Intent(context, SupportMessagesActivity.class));
    }

    private void whatsApp(Context context) {
        AnalyticsService.INSTANCE.logEvent("support_option_whatsapp");
        Uri uri = Uri.parse("whatsapp://send").buildUpon()
                .appendQueryParameter("phone", AppContext.getInstance().getContactNumber())
                .build();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            // Starting fails when no installed app handles the whatsapp scheme; the catch turns
            // that into a toast instead of a crash.
            Toaster.showShortToast(context.getString(R.string.msg_whatsapp_not_installed));
        }
    }
}
