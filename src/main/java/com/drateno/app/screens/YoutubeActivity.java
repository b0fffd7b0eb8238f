/*
 * Plays one YouTube video whose id arrives in the KEY_VIDEO_ID intent extra. onCreate checks the
 * id and closes the screen with a toast if it is null or blank. Otherwise it starts player
 * initialization with the API key string resource. The player library then calls back
 * onInitializationSuccess, which loads the video, or onInitializationFailure. A recoverable
 * failure shows the library's error dialog under RECOVERY_DIALOG_REQUEST, and when that dialog's
 * activity returns, onActivityResult starts initialization again.
 */
package com.drateno.app.screens;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.drateno.R;
import com.drateno.app.common.Utils;
import com.drateno.databinding.ActivityYoutubeBinding;

public class YoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    /**
     * Extra key callers must use when starting this activity with the video id.
     */
    public static String KEY_VIDEO_ID = "VIDEO_ID";

    private String videoId;

    private ActivityYoutubeBinding binding;

    private YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube);
        videoId = getIntent().getStringExtra(KEY_VIDEO_ID);
        if (Utils.isBlank(videoId)){
            Toast.makeText(this, "Null or blank videoId", Toast.LENGTH_SHORT).show();
            // The return stops onCreate here, so initializePlayer never runs without an id.
            finish();
            return;
        }
        initializePlayer();
    }

    private void initializePlayer(){
        binding.youtubeView.initialize(getString(R.string.youtube_api_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        this.youTubePlayer = youTubePlayer;
        youTubePlayer.loadVideo(videoId);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            Toast.makeText(this, "Failed to open YouTube video. " + youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retries for any result code from the recovery dialog, not only on success.
        if (requestCode == RECOVERY_DIALOG_REQUEST){
            initializePlayer();
        }
    }
}
