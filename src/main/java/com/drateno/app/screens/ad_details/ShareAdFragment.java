/*
 * Offers two ways to share the ad passed in through setAdInfo: straight to WhatsApp, or through
 * the share chooser in ActionsHelper. Both build the same public link from a fixed base and the ad
 * id. Each logs its analytics event first and then returns early if no ad has been set yet.
 */
package com.drateno.app.screens.ad_details;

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
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.Toaster;
import com.drateno.common.models.response.PublicAdInfo;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.FragmentShareAdBinding;

public class ShareAdFragment extends Fragment {
    private PublicAdInfo adInfo;

    /**
     * Fragments must keep a public no-argument constructor so the system can recreate them.
     */
    public ShareAdFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentShareAdBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_ad, container, false);

        binding.whatsAppShare.setOnClickListener(v -> shareOnWhatsApp());
        binding.commonShare.setOnClickListener(v -> shareApp());

        return binding.getRoot();
    }

    private void shareOnWhatsApp() {
        AnalyticsService.INSTANCE.logEvent("ad_share_whatsapp");

        // Taps made before setAdInfo do nothing beyond the analytics event.
        if (adInfo == null) {
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_VIEW);
        // The whatsapp send link carries the ad's public link as its text, encoded as a query
        // parameter.
        Uri uri = Uri.parse("whatsapp://send").buildUpon()
                .appendQueryParameter("text", "https://l.adshare.example/l/a/" + adInfo.getId())
                .build();
        sendIntent.setData(uri);
        // When no app handles the whatsapp scheme, the failure is logged and a short toast tells
        // the user WhatsApp is not installed.
        try {
            getContext().startActivity(sendIntent);
        } catch (Exception e) {
            AnalyticsService.INSTANCE.logEvent("ad_share_whatsapp_not_found");
            Toaster.showShortToast(getContext().getString(R.string.msg_whatsapp_not_installed));
        }
    }

    private void shareApp() {
        AnalyticsService.INSTANCE.logEvent("ad_share_common");

        if (adInfo == null) {
            return;
        }

        // A second share event is logged, but only once an ad is present.
        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.AD_BUTTON_SHARE);
        // The title is the app name, a colon and the ad title.
        String title = getString(R.string.app_name) + ": " + adInfo.getTitle();
        String url = "https://l.adshare.example/l/a/" + adInfo.getId();
        ActionsHelper.INSTANCE.share(getContext(), title, url);
    }

    public void setAdInfo(PublicAdInfo adInfo) {
        // Only stores the ad and touches no views, so it can be called at any point in the
        // fragment's lifecycle.
        this.adInfo = adInfo;
    }
}
