/*
 * First-run language picker. If a language is already stored, it forwards to SliderActivity and
 * finishes. Otherwise it fills the buttons panel with one styled, full-width button per Language
 * value. Tapping a button stores that language through LocaleManager and restarts the app into
 * SliderActivity.
 */
package com.drateno.app.language;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.app.SliderActivity;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.databinding.ActivityLanguageBinding;

public class LanguageActivity extends AppCompatActivity {
	private ActivityLanguageBinding binding;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(LocaleManager.INSTANCE.isLanguageSet()) {
			Intent i = new Intent(this, SliderActivity.class);
			ActionsHelper.INSTANCE.startActivity(this, i);
			finish();
		}
		
		binding = DataBindingUtil.setContentView(this, R.layout.activity_language);
		// Clears any views from the layout so the panel holds only the generated buttons, in
		// Language declaration order.
		binding.buttonsPanel.removeAllViews();
		for(Language lang : Language.values()) {
			Button button = new Button(this);
			button.setBackgroundResource(R.drawable.button);
			button.setTextColor(Color.WHITE);
			button.setText(lang.getLabel());
			button.setAllCaps(false);
			button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
			// Each lambda captures its own loop value, so every button applies the language it
			// displays.
			button.setOnClickListener(view -> applyLanguage(lang));
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			);
			// Gives a 20 dp gap below each button, converted to pixels for the current screen
			// density.
			params.setMargins(0, 0, 0, Utils.dpToPixels(this, 20));
			button.setLayoutParams(params);
			
			binding.buttonsPanel.addView(button);
		}
	}
	
	private void applyLanguage(Language selected) {
		LocaleManager.INSTANCE.saveLanguage(getApplicationContext(), selected);
		// Restarts rather than recreating this screen so the whole app starts up again with the
		// newly saved language.
		Utils.restartApp(this, SliderActivity.class);
	}
}
