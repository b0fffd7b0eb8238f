/*
 * Holds the WhatsApp, message and call buttons for the seller of the ad passed in through
 * setAdInfo. The click handlers read the adInfo field, and setAdInfo touches the binding, so it
 * must run after onCreateView and before any tap. WhatsApp and call first show ContactWarningDlg.
 * Only when the dialog runs its callback is the seller's number fetched from AdsService under a
 * loading dialog, and then the matching external app is opened. Messaging skips the warning and
 * the lookup and goes straight to the in-app chat.
 */
package com.drateno.app.screens.ad_details;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drateno.R;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.ContactWarningDlg;
import com.drateno.app.utils.Toaster;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.AdsService;
import com.drateno.databinding.FragmentContactSellerBinding;

public class ContactSellerFragment extends Fragment {
    private FragmentContactSellerBinding binding;

    private PublicAdInfo adInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_seller, container, false);
        // Listeners read adInfo when a button is tapped, not when they are set, so a later
        // setAdInfo applies to them.
        binding.whatsAppButton.setOnClickListener(v -> whatsappSeller(adInfo));
        binding.messageButton.setOnClickListener(v -> messageSeller(adInfo));
        binding.callButton.setOnClickListener(v -> callSeller(adInfo));

        return binding.getRoot();
    }

    private void whatsappSeller(PublicAdInfo adInfo) {
        AnalyticsService.INSTANCE.logEvent("contact_seller_whatsapp");
        ContactWarningDlg.INSTANCE.show(getContext(), () -> {
            ProgressDialog dialog = ProgressDialog.show(getContext(),
                    getString(R.string.lbl_loading), getString(R.string.lbl_loading));
            AdsService.INSTANCE.getMobileNo(getContext(), adInfo.getId(), new ResultCallback<String>() {
                @Override
                public void onResult(String mobileNo) {
                    // Dismissed before leaving for WhatsApp; onComplete dismisses again on any
                    // path that does not reach onResult.
                    dialog.dismiss();

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_VIEW);
                    // All whitespace is stripped, so "12 34 56" becomes "123456" before it goes
                    // into the link.
                    mobileNo = mobileNo.replaceAll("\\s","");
                    // appendQueryParameter encodes the number as the phone parameter of the
                    // whatsapp send link.
                    Uri uri = Uri.parse("whatsapp://send").buildUpon()
                            .appendQueryParameter("phone", mobileNo)
                            .build();
                    sendIntent.setData(uri);
                    // If no app handles the whatsapp scheme, starting fails; the failure is logged
                    // and a short toast tells the user WhatsApp is not installed.
                    try {
                        getContext().startActivity(sendIntent);
                    } catch (Exception e) {
                        AnalyticsService.INSTANCE.logEvent("contact_seller_whatsapp_not_found");
                        Toaster.showShortToast(getContext().getString(R.string.msg_whatsapp_not_installed));
                    }
                }

                @Override
                public void onComplete() {
                    dialog.dismiss();
                }
            });
        });
    }

    private void callSeller(PublicAdInfo adInfo) {
        AnalyticsService.INSTANCE.logEvent("contact_seller_call");
        ContactWarningDlg.INSTANCE.show(getContext(), () -> {
            ProgressDialog dialog = ProgressDialog.show(getContext(),
                    getString(R.string.lbl_loading), getString(R.string.lbl_loading));
            AdsService.INSTANCE.getMobileNo(getContext(), adInfo.getId(), new ResultCallback<String>() {
                @Override
                public void onResult(String mobileNo) {
                    dialog.dismiss();

                    Intent callIntent = new Intent();
                    callIntent.setAction(Intent.ACTION_DIAL);
                    // Unlike the WhatsApp path, the number keeps its whitespace and gets the fixed
                    // "+91" prefix. ACTION_DIAL only fills in the dialler; the user still places
                    // the call.
                    callIntent.setData(Uri.parse("tel:" + "+91" + mobileNo));
                    ActionsHelper.INSTANCE.startActivity(getContext(), callIntent);
                }

                @Override
                public void onComplete() {
                    dialog.dismiss();
                }
            });
        });
    }

    private void messageSeller(PublicAdInfo adInfo) {
        AnalyticsService.INSTANCE.logEvent("contact_seller_chat");
        // Opens the chat for this ad with the seller's name; the third argument is passed as null.
        ActionsHelper.INSTANCE.openChat(getContext(), adInfo.getId(), null, adInfo.getName());
    }

    public void setAdInfo(PublicAdInfo adInfo) {
        this.adInfo = adInfo;
        // Both contact buttons follow displayMobile and are set to INVISIBLE rather than GONE, so
        // the layout keeps their space.
        binding.whatsAppButton.setVisibility(adInfo.isDisplayMobile() ? View.VISIBLE : View.INVISIBLE);
        binding.callButton.setVisibility(!adInfo.isDisplayMobile() ? View.INVISIBLE : View.VISIBLE);
    }
}
