/*
 * Builds a chooser dialog from the MediaSourceDlgBinding layout and wires its three buttons so
 * that each one closes the dialog before its callback runs. The enum's single constant gives one
 * instance that keeps no state between calls.
 */
package com.drateno.app.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.drateno.databinding.MediaSourceDlgBinding;

/**
 * Asks whether a photo or video comes from the gallery or the camera. An empty hint is hidden.
 */
public enum MediaSourceDialog {
    INSTANCE;

    public void chooseSource(Context context, String title, String galleryHint, String cameraHint, Runnable onGallery, Runnable onCamera) {
        // Inflated without a parent, because setView attaches the view to the dialog.
        MediaSourceDlgBinding binding = MediaSourceDlgBinding.inflate(LayoutInflater.from(context));
        binding.galleryHint.setText(galleryHint);
        binding.galleryHint.setVisibility(StringUtil.isBlank(galleryHint) ? View.GONE : View.VISIBLE);
        binding.cameraHint.setText(cameraHint);
        binding.cameraHint.setVisibility(StringUtil.isBlank(cameraHint) ? View.GONE : View.VISIBLE);

        // Uses create rather than show, so the button listeners below can refer to the dialog
        // before it appears.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(binding.getRoot())
                .setCancelable(true)
                .create();

        binding.galleryButton.setOnClickListener(v -> {
            // Dismissing first means a callback that opens the gallery or the camera starts with
            // the dialog already closed.
            dialog.dismiss();
            onGallery.run();
        });
        binding.cameraButton.setOnClickListener(v -> {
            dialog.dismiss();
            onCamera.run();
        });
        // Cancel, back and a touch outside all just close the dialog; neither callback runs.
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
