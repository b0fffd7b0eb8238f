/*
 * Runs the selfie contest screen: it loads the current contest name and the user's entry, lets the
 * user pick or shoot a photo through PictureHelper, composes it into a 1200x630 framed image,
 * registers it as Base64, then shares the entry's image link through the Facebook share dialog and
 * reports the post. contestState is the shared state that updateUi turns into one visible view:
 * the me() reply moves Unknown to Registered, Unregistered or Error, a chosen picture moves to
 * Registering, Back leaves Registering for Unregistered, and registering or posting sets
 * Registered. onActivityResult routes picture codes to PictureHelper and the share code to the
 * CallbackManager.
 */
package com.drateno.mobile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.Utils;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.PictureHelper;
import com.drateno.common.models.ContestantInfo;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.ContestsService;
import com.drateno.databinding.ActivitySelfieContestBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import retrofit2.Response;

public class SelfieContestActivity extends AppCompatActivity {

    /**
     * The composed image is 1200x630; framedImage is allocated at this size once and redrawn for
     * each picture.
     */
    private final int maxWidth = 1200;
    private final int maxHeight = 630;
    /**
     * The selfie box sits against the right edge inside the border: left 1200-830-15 = 355, top
     * 15, right 1185, bottom 615, whose 600 px height equals selfieHeight.
     */
    private final int selfieWidth = 830;
    private final int selfieHeight = 600;
    private final int selfieBorder = 15;
    private final int requestCodeGalleryPermission = 1000;
    private final int requestCodeGalleryPicture = 2000;
    private final int requestCodeCameraPermission = 3000;
    private final int requestCodeCameraPicture = 4000;
    private final int requestCodeFacebookPost = 5000;

    private ActivitySelfieContestBinding binding;
    private final Paint normalPaint = new Paint();
    private final Paint overlayPaint = new Paint();
    private final PictureHelper pictureHelper = new PictureHelper(this, requestCodeGalleryPermission, requestCodeGalleryPicture, requestCodeCameraPermission, requestCodeCameraPicture, false, this::imageSelected);
    /**
     * The photo as picked, kept so rotation starts from it rather than from the framed result;
     * recycled whenever it is replaced.
     */
    private Bitmap originalImage;
    private Bitmap framedImage;


    final ShareDialog shareDialog = new ShareDialog(this);
    /**
     * Share results reach the callback registered in onCreate only because onActivityResult
     * forwards requestCodeFacebookPost here.
     */
    final CallbackManager callbackManager = CallbackManager.Factory.create();

    private ContestState contestState = ContestState.Unknown;

    private String contestName = null;
    /**
     * Server record of the user's entry; the Registered view and sharing read it, so it must be
     * set before either.
     */
    private ContestantInfo contestantInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_selfie_contest);
        var toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setTitle(R.string.selfie_contest);
        setTitle(R.string.selfie_contest);

        binding.contestName.setText(null);

        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // A completed share is reported to the server, whose reply replaces contestantInfo
                // so the share button hides.
                markPosted();
            }

            @Override
            public void onCancel() {
                System.out.println("cancel");
            }

            @Override
            public void onError(FacebookException error) {
                System.out.println(error);
            }
        }, requestCodeFacebookPost);

        // The contest name and the user's entry load as two separate requests with no order
        // between them.
        ContestsService.INSTANCE.current(this, contest -> {
            contestName = contest;
            binding.contestName.setText(contestName);
        });

        ContestsService.INSTANCE.me(this, new ResultCallback<Response<ContestantInfo>>() {
            @Override
            public void onResult(Response<ContestantInfo> response) {
                contestantInfo = response.body();
                // An empty body means the user has no entry yet.
                contestState = response.body() != null ? ContestState.Registered : ContestState.Unregistered;

                updateUi();
            }

            @Override
            public void onError(int code, String message) {
                contestState = ContestState.Error;
                // Code 410 shows the limit message; any other failure shows the generic loading
                // error.
                binding.errorMessage.setText(code == 410 ? R.string.contest_limit_reached : R.string.contest_loading_failed);

                updateUi();
            }

            @Override
            public void onComplete() {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        // The key carries the language, for example contest.intro-message-en for a language code
        // en; the value is HTML and is shown only when configured.
        String message = AppContext.getInstance().getConfiguration("contest.intro-message-" + LocaleManager.INSTANCE.getLanguage());

        if (message != null) {
            binding.introMessage.setText(Html.fromHtml(message));
        }

        binding.terms.setOnClickListener(l -> ActionsHelper.INSTANCE.openLink(this, "https://www.marketplace.example/#/contest-terms"));
        // Taking and retaking a picture open the same picker; its result arrives in imageSelected.
        binding.takePicture.setOnClickListener(l -> pictureHelper.selectImage());
        binding.retakePicture.setOnClickListener(l -> pictureHelper.selectImage());
        binding.rotatePicture.setOnClickListener(l -> rotatePicture());
        // Saving uploads framedImage, the composed picture, not the original photo.
        binding.savePictureAndPost.setOnClickListener(l -> register());
        binding.share.setOnClickListener(l -> shareImage());

        // Starting in Unknown shows only the spinner until a callback sets another state.
        contestState = ContestState.Unknown;

        updateUi();

        // Alpha 50 of 255 makes a light grey veil that dims the blurred background.
        overlayPaint.setColor(Color.argb(50, 100, 100, 100));

        framedImage = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * Shows a blocking spinner, sends the framed image as Base64 and closes the spinner in
     * onComplete. Success stores the entry, switches to Registered and opens sharing at once.
     */
    private void register() {
        var dialog = new ProgressDialog(this);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.show();

        var base64Image = PictureHelper.createBase64Image(framedImage);

        ContestsService.INSTANCE.register(this, base64Image, new ResultCallback<Response<ContestantInfo>>() {
            @Override
            public void onResult(Response<ContestantInfo> response) {
                contestantInfo = response.body();
                contestState = ContestState.Registered;

                updateUi();

                shareImage();
            }

            @Override
            public void onError(int code, String message) {
                // Only 410 changes state, to Error with the limit message; other codes keep the
                // current state and show a toast.
                if (code == 410) {
                    contestState = ContestState.Error;
                    binding.errorMessage.setText(R.string.contest_limit_reached);
                } else {
                    Toast.makeText(SelfieContestActivity.this, R.string.failed_to_contact_server, Toast.LENGTH_LONG).show();
                }

                updateUi();
            }

            @Override
            public void onComplete() {
                dialog.cancel();
            }
        });
    }

    /**
     * Reads contestantInfo for the image link, so it works only after registration; if the share
     * dialog cannot show link content, nothing happens. The contest name becomes the hashtag.
     */
    private void shareImage() {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(contestantInfo.getImageUrl()))
                    .setPageId("YOUR_FACEBOOK_PAGE_ID")
                    .setShareHashtag(new ShareHashtag.Builder().setHashtag(contestName).build())
                    .setQuote("Please like my selfie :) @sampleshop")
                    .build();

            shareDialog.show(linkContent);
        }
    }

    private void markPosted() {
        ContestsService.INSTANCE.posted(this, response -> {
            contestantInfo = response.body();
            contestState = ContestState.Registered;
            updateUi();
        });
    }

    /**
     * Hides every view first, then shows the one matching contestState. In Registered, the
     * not-shared message and share button stay visible until the entry has a posted date.
     */
    private void updateUi() {
        binding.progressBar.setVisibility(View.GONE);
        binding.errorMessage.setVisibility(View.GONE);
        binding.unregisteredPanel.setVisibility(View.GONE);
        binding.registeringPanel.setVisibility(View.GONE);
        binding.registeredPanel.setVisibility(View.GONE);

        switch (contestState) {
            case Unknown:
                binding.progressBar.setVisibility(View.VISIBLE);
                break;
            case Error:
                binding.errorMessage.setVisibility(View.VISIBLE);
                break;
            case Unregistered:
                binding.unregisteredPanel.setVisibility(View.VISIBLE);
                break;
            case Registering:
                binding.registeringPanel.setVisibility(View.VISIBLE);
                break;
            case Registered:
                binding.registeredPanel.setVisibility(View.VISIBLE);
                // Registered reads contestantInfo directly; every place that sets Registered
                // assigns contestantInfo from the reply just before.
                binding.notSharedMessage.setVisibility(contestantInfo.getPostedOn() == null ? View.VISIBLE : View.GONE);
                binding.share.setVisibility(contestantInfo.getPostedOn() == null ? View.VISIBLE : View.GONE);

                Picasso.get()
                        .load(contestantInfo.getImageUrl())
                        .into(binding.imagePreviewPosted);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == requestCodeGalleryPermission ||
                requestCode == requestCodeGalleryPicture ||
                requestCode == requestCodeCameraPermission ||
                requestCode == requestCodeCameraPicture) {
            // Codes outside these five are ignored.
            pictureHelper.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == requestCodeFacebookPost) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        pictureHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Recycles the previous photo before keeping the new one, redraws the framed image and moves
     * to Registering so the preview panel shows.
     */
    private void updatePicture(Bitmap picture) {
        if (originalImage != null) {
            originalImage.recycle();
        }

        this.originalImage = picture;

        createFramedImage(picture);

        binding.imagePreview.setImageBitmap(framedImage);

        contestState = ContestState.Registering;

        updateUi();
    }

    private void createFramedImage(Bitmap srcImage) {
        // Layers go in order into the reused framedImage: blurred photo filling the box, grey
        // veil, the photo scaled to fit, then the frame over the whole canvas.
        Canvas canvas = new Canvas(framedImage);

        // a tiny downscale stretched back up gives a blurred background
        var blur = Bitmap.createScaledBitmap(srcImage, Math.max(1, srcImage.getWidth() / 100), Math.max(1, srcImage.getHeight() / 100), false);
        // A 4000x3000 photo gives a 40x30 blur. A side under 100 px still gives 1 px, as
        // createScaledBitmap rejects a size of 0.
        var boxSize = new Rect(maxWidth - selfieWidth - selfieBorder, selfieBorder, maxWidth - selfieBorder, maxHeight - selfieBorder);

        canvas.drawBitmap(blur, null, boxSize, normalPaint);

        blur.recycle();
        canvas.drawRect(maxWidth - selfieWidth - selfieBorder, selfieBorder, maxWidth - selfieBorder, maxHeight - selfieBorder, overlayPaint);

        // Scale fits the photo inside 830x600 while keeping its shape. A 4000x3000 photo gives
        // min(0.2075, 0.2) = 0.2, so 800x600, centred at left 355 + (830-800)/2 = 370 and top 15 +
        // 0 = 15.
        float scale = Math.min((float) selfieWidth / (float) srcImage.getWidth(), (float) selfieHeight / (float) srcImage.getHeight());
        int width = (int) (srcImage.getWidth() * scale);
        int height = (int) (srcImage.getHeight() * scale);
        int left = maxWidth - selfieWidth - selfieBorder + (selfieWidth - width) / 2;
        int top = selfieBorder + (selfieHeight - height) / 2;

        boxSize = new Rect(left, top, left + width, top + height);

        canvas.drawBitmap(srcImage, null, boxSize, normalPaint);

        try (InputStream inputStream = getResources().openRawResource(R.raw.selfie_frame)) {
            // The frame resource is drawn at 0,0 at its own size over everything; an IOException
            // here can only come from closing the stream and is just printed.
            Bitmap frame = BitmapFactory.decodeStream(inputStream);

            canvas.drawBitmap(frame, 0, 0, normalPaint);

            frame.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void imageSelected(List<Uri> uris) {
        // An empty pick is ignored; only the first uri is used.
        if (Utils.isEmty(uris)) {
            return;
        }

        try {
            Bitmap newImage = pictureHelper.createFinalBitmap(uris.get(0));

            updatePicture(newImage);
        } catch (IOException e) {
            // A failed decode is printed and reported to Crashlytics, and the current picture and
            // state stay as they were.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void rotatePicture() {
        // Rotates the kept original by 90 degrees, so each tap adds another quarter turn, and
        // rebuilds the frame from it.
        updatePicture(pictureHelper.rotateImage(originalImage, 90));
    }

    @Override
    public void onBackPressed() {
        // Back from the preview returns to the unregistered panel instead of closing the screen.
        if (contestState == ContestState.Registering) {
            contestState = ContestState.Unregistered;

            updateUi();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (originalImage != null) {
            originalImage.recycle();
        }

        framedImage.recycle();

        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like Back, including its Registering case.
        onBackPressed();

        return true;
    }
}
