package com.drateno.app.screens.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.Toaster;
import com.drateno.common.models.UserInfo;
import com.drateno.common.utils.ReferralUrlHelper;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.FragmentShareAppBinding;

public class ShareAppFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentShareAppBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_app, container, false);

        binding.whatsAppShare.setOnClickListener(v -> {
            shareOnWhatsApp();
        });

        binding.commonShare.setOnClickListener(v -> {
            shareApp();
        });

        return binding.getRoot();
    }

    private void shareOnWhatsApp() {
        AnalyticsService.INSTANCE.logEvent("app_share_whatsapp");

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        AppContext context = AppContext.getInstance();
        UserInfo userInfo = context.getUserInfo();

        // appendQueryParameter percent-encodes the share URL, so its own ? and & characters stay
        // inside the text parameter.
        Uri uri = Uri.parse("whatsapp://send").buildUpon()
                .appendQueryParameter("text", ReferralUrlHelper.INSTANCE.getShareUrl(userInfo))
                .build();
        intent.setData(uri);
        try {
            getContext().startActivity(intent);
        } catch (Exception ex) {
            Toaster.showShortToast(getContext().getString(R.string.msg_whatsapp_not_installed));
        }
    }

    private void shareApp() {
        AnalyticsService.INSTANCE.logEvent("app_share_common");

        ActionsHelper.INSTANCE.shareApp(getContext());
    }
}
