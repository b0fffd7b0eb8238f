/*
 * Singleton dialog for changing the language from inside the app. show first seeds the shared
 * selected field from LocaleManager, then lists every Language as a checkbox row whose checked
 * state mirrors that field. Save passes the current selection to updateLanguage. Without an auth
 * token, updateLanguage only stores the language locally. With a token, it posts the change to the
 * server, stores it locally, reloads user info and reference data, and only then hands the
 * language to the callback.
 */
package com.drateno.app.language;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.utils.Callback;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.GenericAdaptor;
import com.drateno.common.models.response.UserInfoResponse;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.ProfileService;
import com.drateno.core.service.RefDataService;
import com.drateno.databinding.LanguageDlgBinding;
import com.drateno.databinding.LanguageDlgItemBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public enum LanguageDialog {
	INSTANCE;
	
	/**
	 * Shared by the rows and the save button. It survives between calls to show because the enum
	 * is a singleton, and loadSelection replaces it only when a Language code matches the stored
	 * code.
	 */
	private Language selected = null;
	
	public void show(Context context, Callback<Language> callback) {
		loadSelection();
		AnalyticsService.INSTANCE.logEvent(FirebaseEventType.LANGUAGE_FIELD);
		AlertDialog.Builder alert = new AlertDialog.Builder(context, R.style.AlertDialog);
		alert.setTitle(context.getString(R.string.lbl_language));
		
		// Rows are produced by createView, which reads selected each time the list redraws.
		GenericAdaptor<Language> listAdaptor = new GenericAdaptor<Language>(
			Arrays.asList(Language.values()),
			(adapter, language, convertView) ->
				createView(adapter, context, language, convertView));
		
		LanguageDlgBinding binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.language_dlg,
			null,
			false
		);
		
		binding.listView.setAdapter(listAdaptor);
		alert.setView(binding.getRoot());
		
		// Reads selected when the button is clicked, so the last row tapped is the one saved.
		alert.setPositiveButton(R.string.lbl_save, (dialog, which) -> {
			dialog.dismiss();
			updateLanguage(context, selected, callback);
		});
		
		alert.setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.dismiss());
		alert.setCancelable(true);
		alert.show();
	}
	
	private void loadSelection() {
		String selectedLng = LocaleManager.INSTANCE.getLanguage();
		// The comparison ignores case, so a stored code differing only in case still selects its
		// Language.
		for(Language lang : Language.values()) {
			if(lang.getCode().equalsIgnoreCase(selectedLng)) {
				selected = lang;
				break;
			}
		}
	}
	
	/**
	 * Ignores convertView and inflates a fresh row on every call. Because the checked state comes
	 * only from selected, calling notifyDataSetChanged after a tap redraws the list with only the
	 * tapped language checked.
	 */
	private View createView(
		GenericAdaptor<Language> adaptor,
		Context context,
		Language language,
		View convertView) {
		
		LanguageDlgItemBinding binding = DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.language_dlg_item,
			null,
			false
		);
		
		binding.checkBox.setText(language.getLabel());
		binding.checkBox.setChecked(language == selected);
		binding.checkBox.setOnClickListener(view -> {
			selected = language;
			adaptor.notifyDataSetChanged();
		});
		
		// Tapping anywhere on the row selects it, the same as tapping the checkbox itself.
		binding.getRoot().setOnClickListener(view -> {
			selected = language;
			adaptor.notifyDataSetChanged();
		});
		
		return binding.getRoot();
	}
	
	private void updateLanguage(Context context, Language selected, Callback<Language> callback) {
		HashMap<String, String> data = new HashMap<>();
		data.put("code", selected.getCode());
		// A signed-out user has no server profile to update, so the language is saved locally and
		// the callback runs at once.
		if(AppContext.getInstance().getAuthToken() == null) {
			LocaleManager.INSTANCE.saveLanguage(context.getApplicationContext(), selected);
			callback.consume(selected);
			return;
		}
		
		// A non-cancelable progress dialog blocks input until onComplete dismisses it.
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setTitle(R.string.lbl_loading);
		dialog.setCancelable(false);
		dialog.show();
		
		ProfileService.INSTANCE.postUpdateLanguage(
			context,
			new ResultCallback<Response<Void>>() {
				@Override
				public void onResult(Response<Void> response) {
					// The local save happens only after the server call reports a result. The
					// callback then waits for the user info refresh and the reference data reload,
					// so it sees data in the new language.
					LocaleManager.INSTANCE.saveLanguage(context.getApplicationContext(), selected);
					ProfileService.INSTANCE.getUserInfo(context, new ResultCallback<UserInfoResponse>() {
						@Override
						public void onResult(UserInfoResponse param) {
							RefDataService.INSTANCE.loadContext(context, () -> callback.consume(selected));
						}
					});
				}
				
				@Override
				public void onComplete() {
					dialog.dismiss();
				}
			},
			data
		);
	}
}
