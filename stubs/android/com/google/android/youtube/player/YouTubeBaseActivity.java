package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android player API's base activity (no registry serves that API).
 */
public class YouTubeBaseActivity extends Activity {
}
