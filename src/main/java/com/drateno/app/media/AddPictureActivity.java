/*
 * Screen that hosts AddPictureFragment and returns the chosen photo to its caller as a Base64
 * string. Select reads the fragment's picture and, when one exists, finishes with RESULT_OK and
 * the string under DATA_PICTURE_BASE64. Cancel and the Up arrow finish without setting a result.
 */
package com.drateno.app.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.databinding.ActivityAddPictureBinding;

public class AddPictureActivity extends AppCompatActivity {
	/**
	 * Extra key under which the calling screen reads the Base64 picture from the result intent.
	 */
	public static final String DATA_PICTURE_BASE64 = "DATA_PICTURE_BASE64";
	
	private ActivityAddPictureBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_add_picture);
		
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		
		toolbar.setTitle(R.string.lbl_add_photo);
		setTitle(R.string.lbl_add_photo);
		
		binding.selectButton.setOnClickListener(view -> selectPhoto());
		binding.cancelButton.setOnClickListener(view -> finish());
	}
	
	private void selectPhoto() {
		// The fragment is declared in this activity's layout, so it is looked up by view id rather
		// than added in code.
		AddPictureFragment pictureFragment = (AddPictureFragment) getSupportFragmentManager()
			.findFragmentById(R.id.addPictureFragment);
		
		Intent data = new Intent();
		String base64 = pictureFragment.getPicture();
		// A missing or whitespace-only string shows a toast and keeps the screen open for another
		// try.
		if(base64 == null || base64.trim().isEmpty()) {
			Toast.makeText(this, R.string.no_photo_selected, Toast.LENGTH_SHORT).show();
			return;
		}
		data.putExtra(DATA_PICTURE_BASE64, base64);
		setResult(Activity.RESULT_OK, data);
		finish();
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}
}
