/*
 * Edits a single text value in its own screen and hands the result back to the caller. The input
 * type, starting value and label come from the launching intent's extras. OK returns the input
 * type and the edited text with RESULT_OK. Cancel and the toolbar up button both go back without
 * setting a result.
 */
package com.drateno.app.screens.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.drateno.R;
import com.drateno.app.language.LocaleManager;
import com.drateno.databinding.ContentEditBinding;

public class EditActivity extends AppCompatActivity {
    /**
     * Extra keys shared by the caller and the result; the input type is echoed back so the caller
     * can tell which field was edited.
     */
    public static final String EDIT_TYPE = "EditType";
    public static final String EDIT_VALUE = "EditValue";
    public static final String EDIT_LABEL = "EditLabel";

    private ProfileViewModel profileViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentEditBinding binding = DataBindingUtil.setContentView(this, R.layout.content_edit);
        // Scoped to this activity and bound to the layout before the view values are set.
        profileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        binding.setViewModel(profileViewModel);
        binding.executePendingBindings();

        setSupportActionBar(binding.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.lbl_edit);

        // getExtras must be non-null, so callers must supply extras; a missing EDIT_TYPE reads as
        // 0.
        final int inputType = getIntent().getExtras().getInt(EDIT_TYPE);
        binding.editText.setInputType(inputType);

        String value = getIntent().getExtras().getString(EDIT_VALUE);
        binding.editText.setText(value);
        String label = getIntent().getExtras().getString(EDIT_LABEL);
        binding.inputLabel.setText(label);

        binding.btnOk.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(EDIT_TYPE, inputType);
            // Returns the current text even if it is unchanged or empty.
            data.putExtra(EDIT_VALUE, binding.editText.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });

        binding.btnCancel.setOnClickListener(v -> {
            // Leaves the result unset, so the caller gets RESULT_CANCELED.
            onBackPressed();
        });

        // Applied after the views are set up, so the language setting takes effect for this
        // screen.
        LocaleManager.INSTANCE.applyLanguage(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
