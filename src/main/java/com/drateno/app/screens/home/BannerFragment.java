/*
 * Shows a configurable text banner on the home screen, with an optional button that opens a screen
 * named in configuration. The text is read from a configuration key built from the current
 * language, and the target is read from a separate key. The banner loads when the view is created
 * and again on every resume, so configuration changes show up without recreating the fragment.
 */
package com.drateno.app.screens.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.core.AnalyticsService;
import com.drateno.databinding.FragmentBannerBinding;

public class BannerFragment extends Fragment {

    private FragmentBannerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_banner, container, false);
        // Hidden until loadBanner decides, so an empty configuration never shows an empty panel.
        binding.bannerPanel.setVisibility(View.GONE);
        loadBanner();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBanner();
    }

    private void loadBanner() {
        // The key carries the language code, so each language has its own text; TextUtils.isEmpty
        // treats both null and "" as no banner.
        String bannerText = AppContext.getInstance().getConfiguration("app-banner-" + LocaleManager.INSTANCE.getLanguage());
        binding.bannerPanel.setVisibility(TextUtils.isEmpty(bannerText) ? View.GONE : View.VISIBLE);
        String appBannerScreen = AppContext.getInstance().getConfiguration("app-banner-activity");
        // A listener is attached only when a target exists; otherwise the button is hidden on the
        // next line.
        if (!TextUtils.isEmpty(appBannerScreen)) {
            binding.openButton.setOnClickListener(v -> openAppBannerScreen(appBannerScreen));
        }
        binding.openButton.setVisibility(TextUtils.isEmpty(appBannerScreen) ? View.GONE : View.VISIBLE);
        binding.bannerMessage.setText(bannerText);
    }

    private void openAppBannerScreen(String activityName) {
        if (activityName != null) {
            try {
                // Class.forName needs a fully qualified class name; an unknown name throws
                // ClassNotFoundException, which the catch below handles.
                Intent intent = new Intent(getActivity(), Class.forName(activityName));
                ActionsHelper.INSTANCE.startActivity(getActivity(), intent);
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.OPEN_BANNER_ACTIVITY_BUTTON);
            } catch (Throwable e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
