/*
 * Shows the referral screen. It sets up a toolbar with an up arrow, wires the send button to
 * ActionsHelper's app-sharing action and the conditions label to open the referral conditions
 * page, then fills a bullet list from configuration. The conditions come from AppContext as a JSON
 * array of strings, under a key that includes the current language, so the list follows
 * LocaleManager.
 */
package com.drateno.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.common.utils.MobileNumberValidator;
import com.drateno.databinding.ActivityShareAppBinding;
import com.drateno.databinding.ListItemWithBulletBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShareAppActivity extends AppCompatActivity {
    private final MobileNumberValidator mobileNumberValidator = new MobileNumberValidator();
    private ActivityShareAppBinding activityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding replaces setContentView, and its shareAppLayout child holds the button, link
        // and list container used below.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.lbl_refer_app);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        activityBinding.shareAppLayout.btnSend.setOnClickListener(view -> ActionsHelper.INSTANCE.shareApp(this));
        activityBinding.shareAppLayout.btnSend.setOnClickListener(view -> ActionsHelper.INSTANCE.shareApp(this));
        activityBinding.shareAppLayout.termConditions.setOnClickListener(view ->
                ActionsHelper.INSTANCE.openLink(this, "https://www.marketplace.example/#/referral-conditions"));
        displayConditions();
    }

    public void displayConditions() {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // The configuration key is built from the current language: if getLanguage() returned en,
        // the key read would be referral-terms-en. Its value is parsed as a JSON array, so an
        // array of two strings gives two rows.
        List<String> conditions = new Gson().fromJson(
                AppContext.getInstance().getConfiguration("referral-terms-" + LocaleManager.INSTANCE.getLanguage()), type
        );
        for (String condition : conditions) {
            // Each row is inflated detached and then added, so every call appends the full list
            // again rather than replacing earlier rows.
            ListItemWithBulletBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.list_item_with_bullet, null, false);
            binding.label.setText(condition);
            activityBinding.shareAppLayout.conditionsLayout.addView(binding.getRoot());
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Handles the toolbar up arrow by running the same path as the back button.
        onBackPressed();
        return true;
    }

}
