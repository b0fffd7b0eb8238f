/*
 * Checks that VideoPlayerActivity plays the video Uri it is given. A file is stored in the test
 * backend, its URL is passed as KEY_VIDEO_URI, and the VideoView must then hold that URL and be
 * started.
 */
package com.drateno.mobile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.drateno.AppTestCase;
import com.drateno.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

public class VideoPlayerJobsTest extends AppTestCase {

    @Test
    public void playsTheBackendsVideo() {
        String url = backend.baseUrl() + "files/" + backend.store.putFile("video/mp4", new byte[16]) + ".mp4";
        // The Intent the ad's media pager puts for the ad's video.
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("KEY_VIDEO_URI", Uri.parse(url));
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(url, video.getVideoURIString());
        // Robolectric's VideoView shadow only records the URI and calls, so 16 zero bytes suffice
        // as the video.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
