/*
 * Shows the home screen's help panel, passing the layout's call, message and WhatsApp buttons to
 * SupportOptionsHelper.initControls, with null in the first and last button slots.
 */
package com.drateno.app.screens.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drateno.R;
import com.drateno.databinding.FragmentHomeHelpBinding;
import com.drateno.mobile.utils.SupportOptionsHelper;

public class HomeHelpFragment extends Fragment {
    public HomeHelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it; the fragment manager adds the returned root
        // to the container.
        FragmentHomeHelpBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_help, container, false);
        SupportOptionsHelper.INSTANCE.initControls(getContext(), null, binding.callButton, binding.messageButton, binding.whatsAppButton, null);
        return binding.getRoot();
    }
}
