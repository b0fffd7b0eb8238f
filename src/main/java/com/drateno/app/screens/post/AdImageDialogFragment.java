/*
 * Dialog that shows one ad photo with the ad's price, both taken from the
 * AdImageDialogFragmentViewModel passed under the "data" argument. The view model's position picks
 * which of the ad's photo URLs Picasso loads. The same object is then bound to the layout.
 */
package com.drateno.app.screens.post;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.databinding.ImageFullViewBinding;

public class AdImageDialogFragment extends DialogFragment  {
    private ImageFullViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(true);
        if (getDialog().getWindow() != null) {
            // The no-title feature must be requested before the dialog's content is set, which the
            // DialogFragment does after this method returns.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Inflated without a parent; the DialogFragment attaches the returned root as the dialog's
        // content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.image_full_view, null, false);
        AdImageDialogFragmentViewModel viewModel = getArguments().getParcelable("data");
        // position must be a valid index into the photo URL list, e.g. 0 for the first photo;
        // fit() scales the image to the view's size.
        Picasso.get().load(viewModel.getAdInfo().getPhotoUrls().get(viewModel.getPosition())).fit().into(binding.imageView);
        // Dismisses when the back key is released; returning false still lets the dialog's default
        // key handling run.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (KeyEvent.ACTION_UP == event.getAction() && KeyEvent.KEYCODE_BACK == keyCode) {
                dialog.dismiss();
            }
            return false;
        });
        // The price text goes in as the argument of the Rs_symbol format string.
        binding.textViewPrice.setText(String.format(binding.textViewPrice.getContext().getString(R.string.Rs_symbol), String.valueOf(viewModel.getAdInfo().getPrice())));
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Keeps a retained dialog from being dismissed when its view is destroyed
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
