/*
 * Shows one onboarding slide. The fragment is retained across configuration changes, applies the
 * saved language when created, and displays the drawable whose resource id arrives in the "image"
 * argument set by newInstace.
 */
package com.drateno.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.drateno.R;
import com.drateno.app.language.LocaleManager;
import com.drateno.databinding.FragmentSlideBinding;

public class SlideFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        LocaleManager.INSTANCE.applyLanguage(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSlideBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(getActivity()), R.layout.fragment_slide, null, false);

        // With no arguments, the slide image stays as the layout defines it.
        if (getArguments() != null)
            binding.slideImage.setImageResource(getArguments().getInt("image"));

        return binding.getRoot();
    }

    /**
     * Stores the bundle as arguments, so the image id is still there when the fragment manager
     * recreates the fragment.
     */
    public static Fragment newInstace(Bundle bundle) {
        Fragment fragment = new SlideFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
