/*
 * Lets the user record or pick a short video, transcodes it with a MediaTransformer into one local
 * MP4 file, previews it and later uploads it for an ad. Camera and gallery results come back
 * through onActivityResult, which checks a gallery clip's length and hands the clip to
 * processVideo; a finished transform sets videoUri and refreshes the view. videoUri is the shared
 * state: updateUi shows preview, play and close only when it is set, and uploadAdVideo uses it to
 * choose between deleting the ad's video, skipping a remote one and uploading the local file.
 * onCreateView must run before updateUi or setVideoUri, since both use the binding it inflates.
 */
package com.drateno.mobile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.linkedin.android.litr.MediaTransformer;
import com.linkedin.android.litr.TransformationListener;
import com.linkedin.android.litr.analytics.TrackTransformationInfo;
import com.drateno.R;
import com.drateno.app.common.Utils;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.utils.MediaSourceDialog;
import com.drateno.core.interfaces.ResultCallback;
import com.drateno.core.service.AdsService;
import com.drateno.databinding.FragmentAddVideoBinding;
import com.drateno.mobile.utils.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddVideoFragment extends Fragment {

    /**
     * The limit in seconds: passed to the camera as its duration limit, formatted into both hints,
     * and enforced on gallery clips with one second of slack.
     */
    private final int maxVideoSeconds = 20;

    private FragmentAddVideoBinding dataBinding;
    /**
     * Null when no video is chosen; otherwise a file uri of the transcoded output or a remote uri
     * given through setVideoUri.
     */
    private Uri videoUri;
    private MediaTransformer mediaTransformer;

    public AddVideoFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_video, container, false);

        dataBinding.placeholder.setOnClickListener(v -> promptVideo());
        dataBinding.play.setOnClickListener(l -> playVideo());
        // Closing forgets only the uri and leaves the file; a later uploadAdVideo with no uri asks
        // the server to delete the ad's video.
        dataBinding.close.setOnClickListener(l -> {
            videoUri = null;
            updateUi();
        });

        updateUi();

        // A view made again keeps the transformer made for the first one.
        if (mediaTransformer == null) mediaTransformer = new MediaTransformer(getContext());

        return dataBinding.getRoot();
    }

    /**
     * Request code 900 comes from cameraIntent and 600 from galleryIntent. A non-OK result for
     * either code stops at the first check.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            Log.i(getClass().getSimpleName(), "Video select cancelled!");
            return;
        }

        if (requestCode == 900) {
            Uri videoPath = data.getData();
            if (videoPath == null) {
                Log.i(getClass().getSimpleName(), "Video selected URI is null ");
                return;
            }

            // Camera recordings skip the length check; their limit was handed to the camera app
            // through the intent.
            processVideo(videoPath);
        } else if (requestCode == 600) {
            Uri selectedMediaUri = data.getData();

            if (selectedMediaUri == null) {
                Log.i(getClass().getSimpleName(), "Video selected URI is null ");
                return;
            }
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            // The duration metadata is in milliseconds, which is why the limit below is multiplied
            // by 1000.
            mmr.setDataSource(getContext(), selectedMediaUri);
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A video whose metadata has no duration is not known to be too long.
            long duration = durationStr == null ? 0 : Long.parseLong(durationStr);
            try {
                mmr.release(); // declared to throw IOException since API 33
            } catch (IOException e) {
                Log.w(getClass().getSimpleName(), "Can't release the retriever", e);
            }

            // one extra second of tolerance over the limit
            if (duration > (maxVideoSeconds + 1) * 1000) {
                // With the limit of 20 the cutoff is 21000 ms: a clip of 21000 ms is processed,
                // one of 21001 ms only shows the hint toast.
                Toast.makeText(getContext(), String.format(getText(R.string.video_from_gallery_hint).toString(), maxVideoSeconds), Toast.LENGTH_LONG).show();
            } else {
                processVideo(selectedMediaUri);
            }
        } else {
            Log.i(getClass().getSimpleName(), "Video select request code different: " + requestCode);
        }
    }

    /**
     * Every video goes to the single fixed path videos/video.mp4, so a new one replaces the
     * previous file. The old file is deleted first so output starts fresh, and the directory is
     * created if absent. A video set from that file goes with it.
     */
    private void processVideo(Uri selectedMediaUri) {
        var targetFile = new File(getContext().getFilesDir(), "videos/video.mp4");

        targetFile.delete();
        if (Uri.fromFile(targetFile).equals(videoUri)) {
            videoUri = null;
            updateUi();
        }
        targetFile.getParentFile().mkdirs();
        // deleteOnExit only marks the file for removal when the VM exits; while the app runs, the
        // file holds the latest output.
        targetFile.deleteOnExit();

        // Target is H.264 at 1280x720, 512*1024 = 524288 bits per second, 25 frames per second and
        // a key frame every 10 seconds.
        var mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 512 * 1024);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);

        // The dialog's cancel action stops the job by the id "new-video", which must match the id
        // given to transform below.
        var progress = new ProgressDialog(getContext(), "Processing video...", () -> mediaTransformer.cancel("new-video"));

        progress.show();

        // Arguments in order: job id, source uri, output path, video format, a null audio format,
        // listener, how finely progress is reported (100), and null options.
        mediaTransformer.transform(
                "new-video",
                selectedMediaUri,
                targetFile.getPath(),
                mediaFormat,
                null,
                new TransformationListener() {
                    @Override
                    public void onStarted(String id) {
                        progress.setProgress(0);
                    }

                    @Override
                    public void onProgress(String id, float progr) {
                        // progr is a fraction of the job, matching the 0 set on start and the 1
                        // set on completion.
                        progress.setProgress(progr);
                    }

                    @Override
                    public void onCompleted(String id, List<TrackTransformationInfo> stats) {
                        progress.setProgress(1);
                        progress.hide();

                        System.out.println("############## => " + targetFile.length());

                        // Only this path sets videoUri to the output file, and only after a
                        // complete transform, so preview and upload see the file once it is
                        // finished.
                        videoUri = Uri.fromFile(targetFile);
                        updateUi();
                    }

                    @Override
                    public void onCancelled(String id, List<TrackTransformationInfo> stats) {
                        // Cancel and error only close the dialog; videoUri stays null if it had
                        // pointed at the now-deleted file, or keeps a remote uri set earlier.
                        progress.hide();
                    }

                    @Override
                    public void onError(String id, Throwable error, List<TrackTransformationInfo> stats) {
                        progress.hide();
                    }
                },
                100,
                null
        );
    }

    private void promptVideo() {
        MediaSourceDialog.INSTANCE.chooseSource(
                getContext(),
                getString(R.string.add_video),
                String.format(getText(R.string.video_from_gallery_hint).toString(), maxVideoSeconds),
                String.format(getText(R.string.video_from_camera_hint).toString(), maxVideoSeconds),
                this::checkPermissionAndOpenGallery,
                this::checkPermissionAndOpenCamera
        );
    }

    private void checkPermissionAndOpenCamera() {
        String[] permission = {Manifest.permission.CAMERA};

        if (!Utils.hasPermissions(getActivity(), permission)) {
            // When permission is missing, this call only requests it and does not open the camera.
            ActivityCompat.requestPermissions(getActivity(), permission, 700);
        } else {
            cameraIntent();
        }
    }

    private void checkPermissionAndOpenGallery() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!Utils.hasPermissions(getActivity(), permission)) {
            ActivityCompat.requestPermissions(getActivity(), permission, 800);
        } else {
            galleryIntent();
        }
    }

    public void cameraIntent() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, maxVideoSeconds);

        // If no app can take the video, resolveActivity gives null and the tap does nothing.
        if (takeVideoIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            ActionsHelper.INSTANCE.startActivityForResult(this, takeVideoIntent, 900);
        }
    }


    public void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser wraps a GET_CONTENT request for any video type; its result returns under
        // code 600.
        ActionsHelper.INSTANCE.startActivityForResult(this, Intent.createChooser(intent, getString(R.string.lbl_select_file)), 600);
    }

    private void playVideo() {
        Intent intent = new Intent(getContext(), VideoPlayerActivity.class);

        // Play is visible only while videoUri is set, so the player receives a non-null uri under
        // KEY_VIDEO_URI.
        intent.putExtra("KEY_VIDEO_URI", videoUri);
        ActionsHelper.INSTANCE.startActivity(getContext(), intent);
    }


    /**
     * Every change to videoUri is followed by this call; Glide loads the uri at 150x100 into the
     * preview, with the button drawable as placeholder.
     */
    private void updateUi() {
        dataBinding.preview.setVisibility(videoUri != null ? View.VISIBLE : View.GONE);
        dataBinding.close.setVisibility(videoUri != null ? View.VISIBLE : View.GONE);
        dataBinding.play.setVisibility(videoUri != null ? View.VISIBLE : View.GONE);

        Glide
                .with(getContext())
                .load(videoUri)
                .override(150, 100)
                .placeholder(R.drawable.button)
                .into(dataBinding.preview);
    }


    /**
     * With no video it deletes the ad's server video, with a remote uri it does nothing, and with
     * a local file it uploads the raw bytes. Callbacks run on the UI thread, except in the remote
     * case, where onSuccess runs on the calling thread.
     */
    public void uploadAdVideo(String adId, Runnable onSuccess, Runnable onError) {
        if (videoUri == null) {
            AdsService.INSTANCE.deleteVideo(getContext(), adId, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    getActivity().runOnUiThread(() -> onSuccess.run());
                }

                @Override
                public void onError(int code, String message) {
                    // A failed delete still reports success, so the caller goes on as if no video
                    // existed.
                    getActivity().runOnUiThread(() -> onSuccess.run());
                }
            });

            return;
        }

        // already uploaded videos are remote
        if (videoUri.getScheme().contains("http")) {
            // The scheme test is a substring match, so both http and https count; file uris from
            // processVideo fall through to the upload.
            onSuccess.run();
            return;
        }

        File file = new File(videoUri.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-binary"), file);

        AdsService.INSTANCE.uploadVideo(getContext(), adId, requestBody, new ResultCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                getActivity().runOnUiThread(() -> onSuccess.run());
                // The local output is removed only after a successful upload; on error it stays in
                // place.
                file.delete();
            }

            @Override
            public void onError(int code, String message) {
                getActivity().runOnUiThread(() -> onError.run());
            }
        });
    }

    public void setVideoUri(String videoUri) {
        // A null string clears the video. Uses the binding through updateUi, so call it only after
        // onCreateView.
        this.videoUri = videoUri != null ? Uri.parse(videoUri) : null;

        updateUi();
    }

    @Override
    public void onDestroy() {
        mediaTransformer.release();

        super.onDestroy();
    }
}
