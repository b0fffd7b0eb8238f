/*
 * Full-screen player whose content comes from activity_video_player through data binding: the
 * VideoView gets a MediaController anchored to it, then the Uri extra is set and playback starts.
 */
package com.drateno.mobile;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.drateno.R;
import com.drateno.databinding.ActivityVideoPlayerBinding;

/**
 * Plays the video at the Uri extra "KEY_VIDEO_URI", a local file or an http URL, with the
 * standard play, pause and seek controls.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        Uri videoUri = getIntent().getParcelableExtra("KEY_VIDEO_URI");
        MediaController mediaController = new MediaController(this);
        // Anchoring places the controller's bar over the video view.
        mediaController.setAnchorView(binding.videoView);
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setVideoURI(videoUri);
        // VideoView holds the start until the media is prepared, so calling it right after
        // setVideoURI is enough.
        binding.videoView.start();
    }
}
