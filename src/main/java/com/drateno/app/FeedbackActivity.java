/*
 * Screen that collects a free-text message and posts it as feedback: a general suggestion or
 * complaint, or a report about an ad or a user named in the launching intent. onCreate binds the
 * layout and view model, wires the send button and the character counter, and reads the intent
 * extras. It then uses those extras to show or hide the ad panel and the feedback type choice.
 * sendDescription checks the text, picks the type, prefixes any report ids, adds the version name
 * and hands the request to the feedback service while a progress dialog is shown. The service
 * callbacks dismiss the dialog, and the success callback also closes the screen.
 */
package com.drateno.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.drateno.BuildConfig;
import com.drateno.R;
import com.drateno.app.common.Utils;
import com.drateno.app.screens.home.FeedbackViewModel;
import com.drateno.app.utils.FirebaseEventType;
import com.drateno.app.utils.Toaster;
import com.drateno.common.models.request.FeedbackRequest;
import com.drateno.core.AnalyticsService;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.FeedbackService;
import com.drateno.databinding.ActivityFeedbackBinding;

/**
 * Activity to send Feedback, Complaint, Suggestions.
 */
public class FeedbackActivity extends AppCompatActivity {

    public final static String KEY_AD_ID = "adId";
    public final static String KEY_AD_TITLE = "adTitle";
    public final static String KEY_USER_ID = "userId";

    private ActivityFeedbackBinding activityBinding;
    private FeedbackViewModel feedbackViewModel;
    private String adId;
    private String adTitle;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Relies on the toolbar just installed as the action bar; the up arrow it enables is
        // handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel.class);
        activityBinding.feedbackLayout.setViewModel(feedbackViewModel);
        // Flushes the binding at once, so the view model values reach the views before the
        // listeners and texts below are set.
        activityBinding.feedbackLayout.executePendingBindings();

        activityBinding.feedbackLayout.btnSend.setOnClickListener((v) -> sendDescription());
        activityBinding.feedbackLayout.description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against 500, so 42 typed characters read 42/500; this
                // code only displays the figure and does not limit the text.
                activityBinding.feedbackLayout.textCount.setText(charSequence.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Each extra may be absent. A non-blank adId switches the screen to ad-report mode, and a
        // non-blank userId changes the title and adds a prefix to the message.
        adId = getIntent().getStringExtra(KEY_AD_ID);
        adTitle = getIntent().getStringExtra(KEY_AD_TITLE);
        userId = getIntent().getStringExtra(KEY_USER_ID);

        setTitle(getTitleText());
        activityBinding.feedbackLayout.adTitle.setText(adTitle);
        activityBinding.feedbackLayout.reportAdPanel.setVisibility(
                Utils.isNotBlank(adId) ? View.VISIBLE : View.GONE);
        // The type radio group is hidden for an ad report, which sendDescription always sends as
        // Complaint.
        activityBinding.feedbackLayout.feedbackGroup.setVisibility(
                !Utils.isBlank(adId) ? View.GONE : View.VISIBLE);
    }

    /**
     * A user id wins over an ad id, so with both set the title is the user-report one; with
     * neither set it is the plain feedback title.
     */
    private int getTitleText() {
        if (!Utils.isBlank(userId)) {
            return R.string.reporting_user;
        } else if (!Utils.isBlank(adId)) {
            return R.string.reporting_ad;
        } else {
            return R.string.lbl_feedback;
        }
    }

    public void sendDescription() {
        // Trimmed so that a message of only spaces counts as blank and is rejected with a toast
        // before any event is logged or request built.
        String description = activityBinding.feedbackLayout.description.getText().toString().trim();

        if (Utils.isBlank(description)) {
            Toaster.showLongToast(getString(R.string.lbl_error_feedback_desc));
            return;
        }

        AnalyticsService.INSTANCE.logEvent(FirebaseEventType.FEEDBACK_SEND);

        final FeedbackRequest feedback = new FeedbackRequest();
        boolean isReportingAd = Utils.isNotBlank(adId);

        boolean isReportingUser = Utils.isNotBlank(userId);
        // Without an ad id the radio group decides: radio1 checked gives Suggestion, and any other
        // state, including nothing checked, gives Complaint.
        if (!isReportingAd) {
            if (activityBinding.feedbackLayout.feedbackGroup.getCheckedRadioButtonId() == activityBinding.feedbackLayout.radio1.getId()) {
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.FEEDBACK_SUGGESTION_CHECK);
                feedback.setType(FeedbackRequest.Type.Suggestion);
            } else {
                AnalyticsService.INSTANCE.logEvent(FirebaseEventType.FEEDBACK_COMPLAINT_CHECK);
                feedback.setType(FeedbackRequest.Type.Complaint);
            }
        } else {
            AnalyticsService.INSTANCE.logEvent("report_ad_submit");
            feedback.setType(FeedbackRequest.Type.Complaint);
        }
        // Both prefixes can apply. The user line is added last, so it ends up on top, e.g.
        // "Reporting user id: u", a blank line, "Reporting ad id: a", a blank line, then the text.
        if (isReportingAd) {
            description = "Reporting ad id: " + adId + "\n\n" + description;
        }

        if (isReportingUser) {
            description = "Reporting user id: " + userId + "\n\n" + description;
        }

        feedback.setMessage(description);
        feedback.setAppVersion(BuildConfig.VERSION_NAME);

        // Modal loader shown while the request is in flight; each callback below dismisses it.
        final ProgressDialog loader = ProgressDialog.show(this,
                getString(R.string.lbl_loading), getString(R.string.lbl_loading));

        // onResult shows the success toast and closes the screen; onComplete only dismisses the
        // loader, so the screen stays open when onResult is not called.
        FeedbackService.INSTANCE.postFeedback(this, feedback, new ResultCallback<Void>() {
            @Override
            public void onResult(Void data) {
                Toaster.showShortToast(getString(R.string.lbl_success_feedback));
                loader.dismiss();
                onBackPressed();
            }

            @Override
            public void onComplete() {
                loader.dismiss();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns true to mark the up navigation as handled after closing the screen.
        onBackPressed();
        return true;
    }
}
