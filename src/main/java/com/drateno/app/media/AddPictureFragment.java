/*
 * Lets the user take or pick one photo, preview it, rotate it, or delete it, and exposes it as
 * Base64 through getPicture. PictureHelper receives this fragment, four request codes and
 * imageSelected as its callback. Permission and activity results are routed back to it, and it
 * returns chosen URIs through that callback. The single picture field is the state every action
 * shares, and updateUi switches the preview, placeholder and buttons on whether it is null.
 */
package com.drateno.app.media;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.drateno.app.utils.PictureHelper;
import com.drateno.databinding.FragmentAddPictureBinding;

import java.io.IOException;
import java.util.List;

public class AddPictureFragment extends Fragment {
	private FragmentAddPictureBinding binding;
	/**
	 * The four codes differ, so onActivityResult can pick out only the results that belong to the
	 * picture flows.
	 */
	private final int requestCodeGalleryPermission = 1000;
	private final int requestCodeGalleryPicture = 2000;
	private final int requestCodeCameraPermission = 3000;
	private final int requestCodeCameraPicture = 4000;
	/**
	 * Built during field initialization, so the helper exists before any click listener can call
	 * it.
	 */
	private final PictureHelper pictureHelper =
		new PictureHelper(
			this,
			requestCodeGalleryPermission,
			requestCodeGalleryPicture,
			requestCodeCameraPermission,
			requestCodeCameraPicture,
			false,
			this::imageSelected);
	private Bitmap picture;
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_picture, container, false);
		binding.takePictureFromCamera.setOnClickListener(view -> pictureHelper.checkPermissionAndOpenCamera());
		binding.selectPictureFromGallery.setOnClickListener(view -> pictureHelper.checkPermissionAndOpenGallery());
		binding.rotatePicture.setOnClickListener(view -> rotatePicture());
		binding.deletePicture.setOnClickListener(view -> deletePicture());
		updateUi();
		return binding.getRoot();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Other request codes are ignored, leaving them to whoever started those requests.
		if (requestCode == requestCodeGalleryPermission
			|| requestCode == requestCodeGalleryPicture
			|| requestCode == requestCodeCameraPermission
			|| requestCode == requestCodeCameraPicture) {
			pictureHelper.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		pictureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	private void imageSelected(List<Uri> selected) {
		// Only the first URI is used; an empty or null list leaves the current picture untouched.
		if (selected == null || selected.isEmpty()) {
			return;
		}
		
		try {
			picture = pictureHelper.createFinalBitmap(selected.get(0));
			updateUi();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	private void rotatePicture() {
		if (picture == null) {
			return;
		}
		
		// Replaces the stored bitmap with the helper's 90-degree rotation, so repeated taps
		// accumulate.
		picture = pictureHelper.rotateImage(picture, 90);
		updateUi();
	}
	
	private void deletePicture() {
		if (picture == null) {
			return;
		}
		
		// Recycling frees the bitmap's pixel memory before the reference is dropped; the preview
		// is then cleared by updateUi.
		picture.recycle();
		picture = null;
		updateUi();
	}
	
	/**
	 * Uses binding, so this must run only after onCreateView has inflated it.
	 */
	private void updateUi() {
		binding.imagePreview.setImageBitmap(picture);
		binding.noPhotoSelectedView.setVisibility(picture == null ? View.VISIBLE : View.GONE);
		binding.imagePreview.setVisibility(picture != null ? View.VISIBLE : View.GONE);
		binding.rotatePicture.setVisibility(picture != null ? View.VISIBLE : View.GONE);
		binding.deletePicture.setVisibility(picture == null ? View.GONE : View.VISIBLE);
	}
	
	@Override
	public void onDestroy() {
		// Frees the held bitmap's memory when the fragment is destroyed.
		if (picture != null) {
			picture.recycle();
		}
		
		super.onDestroy();
	}
	
	public String getPicture() {
		if (picture == null) {
			return null;
		}
		
		// Encodes the current bitmap on every call; it returns null when no picture is held, which
		// AddPictureActivity treats as no selection.
		return PictureHelper.createBase64Image(picture);
	}
}
