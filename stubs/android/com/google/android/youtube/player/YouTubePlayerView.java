package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the YouTube Android player API's view (no registry serves that API): initialising
 * always succeeds, and the player shows the id of the video it loads as text.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final TextView videoText;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoText = new TextView(context);
        addView(videoText);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // The key is ignored and success is reported within this call, whereas the library checks
        // the key and answers later.
        listener.onInitializationSuccess(this, videoText::setText, false);
    }
}
