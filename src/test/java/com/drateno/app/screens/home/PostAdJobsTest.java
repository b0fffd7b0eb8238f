/*
 * Drives the ad-posting screen end to end under Robolectric. A signed-in user reaches it from
 * Home. The helpers feed it photos, a category, form text and a device position by tapping views
 * and answering the activities it starts with results. Each test then reads what reached the
 * backend's store and request log. device must run before the screen is built, because the screen
 * requests location permission while being set up when it lacks one. fillForm follows the order in
 * which the screen checks the form.
 */
package com.drateno.app.screens.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.MyAdsActivity;
import com.drateno.app.common.AppContext;
import com.drateno.app.custom_attrs.SetValue;
import com.drateno.app.notifications.ActionsHelper;
import com.drateno.app.screens.search.SearchActivity;
import com.drateno.app.screens.select_category.SelectCategoryActivity;
import com.drateno.mobile.AddVideoFragment;
import com.drateno.stubs.backend.Backend;
import com.drateno.stubs.backend.Store;
import com.linkedin.android.litr.MediaTransformer;
import com.linkedin.android.litr.TransformationListener;
import com.linkedin.android.litr.filter.GlFilter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.LongConsumer;

import javax.imageio.ImageIO;

public class PostAdJobsTest extends AppTestCase {

    /** Home from the launcher with a registered user, once its context and profile have loaded. */
    private HomeActivity home(String uid, String phone, String name) {
        signInRegistered(uid, phone, name);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait ends only when AppContext holds both the user response and a non-empty category
        // list; the post screen's prefilled name and the category lookups depend on both.
        waitFor(() -> AppContext.getInstance().getUserResponse() != null && !AppContext.getInstance().getCategories().isEmpty());
        return home;
    }

    /** The post button of Home, as a new user taps it. */
    private PostAdActivity newAd() {
        HomeActivity home = home("u1", "+919876543210", "Asha");
        home.findViewById(R.id.postAdButton).performClick();
        // The tap only records an intent; Robolectric does not launch it, so the test builds
        // PostAdActivity from the intent Home started.
        return Robolectric.buildActivity(PostAdActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The device: storage and camera allowed; location allowed with a GPS fix unless told not. */
    private void device(boolean location) {
        // Storage and camera are granted in both modes, so only the location branch differs
        // between tests.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!location) {
            // Without location, both providers are off and fine location is never granted, so
            // there is neither permission nor a last known position for the screen to read.
            shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
            return;
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // A last known GPS fix is there at once, so the screen needs no wait; its latitude 30.9 is
        // later checked on the saved ad.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix());
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The one position used throughout: GPS provider, latitude 30.9, longitude 75.85, both when
     * set as last known and when simulated later.
     */
    private static Location fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.9);
        fix.setLongitude(75.85);
        return fix;
    }

    /**
     * Writes a real 40×30 JPEG so code that opens the photo finds a decodable image; parent
     * directories are made first because ImageIO.write cannot create them, e.g. the camera's
     * files/images folder.
     */
    private File jpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /**
     * Runs every task already queued on the main looper, such as adapter binding or a committed
     * fragment transaction, before the test reads views.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add tile of the photo row and the given source in the dialog that follows. */
    private Intent addPhoto(PostAdActivity post, int source) {
        // Idling first lets the photo row bind its items, or the view holder looked up below would
        // be null.
        idle();
        // Clearing earlier started intents makes the returned intent the one this tap starts, not
        // a leftover from a previous add.
        shadowOf(post).clearNextStartedActivities();
        RecyclerView images = post.findViewById(R.id.horizontal_recycler_view);
        // The add tile is always the last adapter position, so it shifts right by one after every
        // added photo.
        images.findViewHolderForAdapterPosition(images.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.addImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(source).performClick();
        // What comes back is whatever the chosen source started: a chooser for the gallery button,
        // an ACTION_IMAGE_CAPTURE intent for the camera button.
        return shadowOf(post).getNextStartedActivity();
    }

    /**
     * Answers the gallery request as a multi-select picker does: one ClipData with a file URI per
     * name, each file a fresh JPEG in the cache dir. The first name creates the clip and later
     * names are appended; with no names the clip stays null.
     */
    private void galleryPhotos(PostAdActivity post, String... names) throws IOException {
        Intent chooser = addPhoto(post, R.id.galleryButton);
        ClipData clip = null;
        for (String name : names) {
            Uri uri = Uri.fromFile(jpeg(new File(app.getCacheDir(), name)));
            if (clip == null) clip = ClipData.newRawUri("photos", uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(post).receiveResult(chooser, Activity.RESULT_OK, picked);
    }

    /** The category the selector would return. */
    private void category(PostAdActivity post, String code) {
        // Only the "category-code" extra is returned, so the selector screen itself never runs
        // here; the code must be one the backend knows, such as "tv", "bikes" or "mobiles".
        shadowOf(post).clearNextStartedActivities();
        post.findViewById(R.id.lblCategoryPanel).performClick();
        shadowOf(post).receiveResult(shadowOf(post).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("category-code", code));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * catCustomAttrs holds one row per custom attribute of the chosen category, in display order;
     * choosing another category replaces the rows.
     */
    private static View attr(PostAdActivity post, int index) {
        return ((ViewGroup) post.findViewById(R.id.catCustomAttrs)).getChildAt(index);
    }

    /**
     * An attribute row wraps its control in R.id.wrapper; for a list attribute the first child
     * there is the Spinner.
     */
    private static Spinner attrSpinner(View attr) {
        return (Spinner) ((ViewGroup) attr.findViewById(R.id.wrapper)).getChildAt(0);
    }

    /** A photo, a category without attributes, title, description, price per piece. */
    private void fillForm(PostAdActivity post) throws IOException {
        // Price type index 1 is what the video test later finds saved as "PIECE".
        galleryPhotos(post, "a.jpg");
        category(post, "tv");
        type(post, R.id.title, "Sony TV");
        type(post, R.id.description, "Like new");
        type(post, R.id.price, "8000");
        ((Spinner) post.findViewById(R.id.priceType)).setSelection(1);
    }

    private AlertDialog postAndWaitForDialog(PostAdActivity post) {
        // The dialog that was latest before the tap is kept so the wait ends only on a new
        // AlertDialog, not on the photo-source dialog or an older result dialog.
        Object before = ShadowDialog.getLatestDialog();
        post.findViewById(R.id.btnPost).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Both the success and the failure results show their text in the standard message view.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly;
     * contentEquals accepts any CharSequence, such as a Spannable. Returns the first match in
     * child order, or null.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The test never learns a new ad's id, so it looks the ad up by title in the store; null when
     * none was saved.
     */
    private Store.Ad adTitled(String title) {
        return backend.store.ads.values().stream().filter(a -> title.equals(a.title)).findFirst().orElse(null);
    }

    @Test
    public void postsAnAdWithGalleryAndCameraPhotosCategoryAttributesLocationAndPosition() throws Exception {
        device(true);
        PostAdActivity post = newAd();
        // The name field is prefilled from the profile that home() waited for.
        assertEquals("Asha", ((EditText) post.findViewById(R.id.name)).getText().toString());

        galleryPhotos(post, "a.jpg", "b.jpg");
        Intent camera = addPhoto(post, R.id.cameraButton);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The capture intent names the output URI; the test writes a JPEG at files/images/ plus
        // that URI's last segment and returns null data, as a camera app does after writing to
        // EXTRA_OUTPUT.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(app.getFilesDir(), "images/" + output.getLastPathSegment()));
        shadowOf(post).receiveResult(camera, Activity.RESULT_OK, null);

        post.findViewById(R.id.lblCategoryPanel).performClick();
        Intent pick = shadowOf(post).getNextStartedActivity();
        // Here the real selector screen runs: it is built from the started intent, a row is
        // tapped, and its result intent is handed back to the post screen.
        SelectCategoryActivity categories = Robolectric.buildActivity(SelectCategoryActivity.class, pick).setup().get();
        idle();
        // The "Cars" label may not itself be clickable, so the loop after it climbs to the nearest
        // ancestor with a click listener, the category row.
        View cars = findText(categories.findViewById(R.id.categoriesView), "Cars");
        while (!cars.hasOnClickListeners()) cars = (View) cars.getParent();
        cars.performClick();
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertEquals("Cars", ((TextView) post.findViewById(R.id.categoryInfo).findViewById(R.id.label)).getText().toString());
        // Cars brings three custom attributes: the first a text input (year), the second a list.
        assertEquals(3, ((ViewGroup) post.findViewById(R.id.catCustomAttrs)).getChildCount());
        ((EditText) attr(post, 0).findViewById(R.id.input)).setText("2019");
        // Index 2 of the second attribute's list is saved as custom2 "diesel".
        attrSpinner(attr(post, 1)).setSelection(2);

        type(post, R.id.title, "Swift Dzire 2019");
        type(post, R.id.description, "First owner");
        type(post, R.id.price, "450000");

        post.findViewById(R.id.location).performClick();
        idle();
        // Idling lets the dialog's fragment transaction commit, so it can be found by tag; state
        // index 1 and the text "Amrit" then drive the place search.
        LocationDialogFragment dialog = (LocationDialogFragment) post.getSupportFragmentManager().findFragmentByTag("LocationDialogFragment");
        ((Spinner) dialog.getView().findViewById(R.id.selectStateSpinner)).setSelection(1);
        ((EditText) dialog.getView().findViewById(R.id.selectLocationTextView)).setText("Amrit");
        // Moving the main looper's clock 800 ms ahead runs work the text change scheduled with a
        // delay; the search list is then awaited and its first row picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        RecyclerView found = dialog.getView().findViewById(R.id.searchList);
        waitFor(() -> found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(((TextView) post.findViewById(R.id.location)).getText().toString().contains("Amritsar"));

        AlertDialog done = postAndWaitForDialog(post);
        assertEquals(post.getString(R.string.msg_ad_posted), message(done));
        // The saved ad has three photos (two from the gallery, one from the camera), the category
        // code, both attributes as custom1 and custom2, the picked place id and the latitude from
        // fix().
        Store.Ad ad = adTitled("Swift Dzire 2019");
        assertEquals("u1", ad.userId);
        assertEquals(3, ad.photos.size());
        assertEquals("cars", ad.category);
        assertEquals("2019", ad.custom.get("custom1"));
        assertEquals("diesel", ad.custom.get("custom2"));
        assertEquals(450000, ad.price);
        assertEquals("loc-amritsar", ad.location);
        assertEquals(30.9, ad.userLat, 0.001);
        // Confirming the success dialog finishes the post screen.
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(post.isFinishing());

        // The new ad must also show up elsewhere: first row of My Ads, and in the results of a
        // search for the category code.
        MyAdsActivity myAds = Robolectric.buildActivity(MyAdsActivity.class).setup().get();
        RecyclerView rows = myAds.findViewById(R.id.adsContainer);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Swift Dzire 2019", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
        // search only starts SearchActivity; the test builds it from the intent My Ads recorded.
        ActionsHelper.INSTANCE.search(myAds, "cars");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(myAds).getNextStartedActivity()).setup().get();
        waitFor(() -> findText(search.findViewById(R.id.resultsFragment), "Swift Dzire 2019") != null);
    }

    @Test
    public void aPickedVideoIsTranscodedAndUploadedAfterThePost() throws Exception {
        device(true);
        PostAdActivity post = newAd();
        AddVideoFragment video = (AddVideoFragment) post.getSupportFragmentManager().findFragmentById(R.id.addVideoFragment);
        // LiTr's codecs can't run here: the test takes the transcoder's place and gives its
        // listener the result the device would.
        TransformationListener[] listener = new TransformationListener[1];
        String[] target = new String[1];
        // The field is private, so reflection swaps it. The anonymous subclass's transform stores
        // the listener and output path in one-element arrays the test can read later.
        Field transformer = AddVideoFragment.class.getDeclaredField("mediaTransformer");
        transformer.setAccessible(true);
        transformer.set(video, new MediaTransformer(app) {
            @Override
            public void transform(String id, Uri in, String out, MediaFormat videoFormat, MediaFormat audioFormat, TransformationListener l, int granularity, List<GlFilter> filters) {
                listener[0] = l;
                target[0] = out;
            }
        });
        // Formatted with 20: a 25 000 ms video is refused and a 15 000 ms one accepted, matching a
        // 20-second limit.
        String hint = post.getString(R.string.video_from_gallery_hint, 20);

        View play = video.getView().findViewById(R.id.play);
        // Picks a video from the gallery; 0 stands for one whose metadata has no duration.
        LongConsumer pick = duration -> {
            // Each pick checks that the source dialog shows the length hint before the gallery
            // button is tapped.
            video.getView().findViewById(R.id.placeholder).performClick();
            assertEquals(hint, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.galleryHint)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.galleryButton).performClick();
            Intent chooser = shadowOf(post).getNextStartedActivity();
            // The duration is part of the URI, so each length gets its own content URI and
            // metadata entry; for 0 no duration is registered at all.
            Uri picked = Uri.parse("content://media/external/video/media/" + duration);
            if (duration > 0) ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, picked), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
            shadowOf(post).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        };
        // 25 000 ms is over the limit: the hint comes back as a toast and transform is never
        // called, so the listener slot stays null.
        pick.accept(25_000);
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertNull(listener[0]);
        // A video whose length is unknown is accepted and transcoded; its completion shows the
        // play button.
        pick.accept(0);
        listener[0].onCompleted("new-video", null);
        assertEquals(View.VISIBLE, play.getVisibility());
        // The next video goes to the same file; its transcoding cancelled, no video is left.
        pick.accept(15_000);
        // Transcoding for the next pick starts, so the listener slot is now the new one.
        listener[0].onCancelled("new-video", null);
        assertEquals(View.GONE, play.getVisibility());
        pick.accept(15_000);
        // The last transcode leaves 2048 bytes at the output path, which the backend logs as
        // "<2048 bytes>" in the upload body.
        Files.write(new File(target[0]).toPath(), new byte[2048]);
        listener[0].onCompleted("new-video", null);
        assertEquals(View.VISIBLE, play.getVisibility());

        fillForm(post);
        AlertDialog done = postAndWaitForDialog(post);
        assertEquals(post.getString(R.string.msg_ad_posted), message(done));
        Store.Ad ad = adTitled("Sony TV");
        assertEquals("PIECE", ad.priceType);
        // The video goes up as a PUT to videos/ad/ plus the new ad's id, so it can only follow the
        // post that created the id; videoUrl then ends in .mp4.
        List<Backend.Req> uploads = backend.requests("PUT", "videos/ad/" + ad.id);
        assertEquals("<2048 bytes>", uploads.get(0).body);
        assertTrue(ad.videoUrl.endsWith(".mp4"));
    }

    @Test
    public void editFromMyAdsLoadsTheAdAndSavesChangesRemovingItsVideo() throws Exception {
        device(true);
        // The Honda ad already exists in the store before any screen opens.
        Store.Ad honda = adTitled("Honda City diesel car");
        // The Honda ad gets a stored 64-byte video, so the edit screen has one to remove.
        honda.videoUrl = backend.baseUrl() + "files/" + backend.store.putFile("video/mp4", new byte[64]) + ".mp4";
        // The ad count is kept to show that saving an edit replaces the ad rather than adding one.
        int ads = backend.store.ads.size();
        // Signs in as the seller who owns the Honda ad, so it is the first row in My Ads.
        HomeActivity home = home("seed-seller-1", "+919876500001", "Harpreet Singh");
        MyAdsActivity myAds = Robolectric.buildActivity(MyAdsActivity.class, new Intent(home, MyAdsActivity.class)).setup().get();
        RecyclerView rows = myAds.findViewById(R.id.adsContainer);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editButton).performClick();
        Intent edit = shadowOf(myAds).getNextStartedActivity();
        // The edit button passes the ad's id as the "AdId" extra, which PostAdActivity is then
        // built from.
        assertEquals(honda.id, edit.getStringExtra("AdId"));

        PostAdActivity post = Robolectric.buildActivity(PostAdActivity.class, edit).setup().get();
        EditText title = post.findViewById(R.id.title);
        // The ad loads after setup, so a non-empty title marks the load as done before the fields
        // are read.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("Honda City diesel car", title.getText().toString());
        assertEquals("520000", ((EditText) post.findViewById(R.id.price)).getText().toString());
        assertEquals("Cars", ((TextView) post.findViewById(R.id.categoryInfo).findViewById(R.id.label)).getText().toString());
        // Stored attribute values come back too: the year text, and the spinner item whose code is
        // "diesel".
        assertEquals("2015", ((EditText) attr(post, 0).findViewById(R.id.input)).getText().toString());
        assertEquals("diesel", ((SetValue) attrSpinner(attr(post, 1)).getSelectedItem()).getCode());
        AddVideoFragment video = (AddVideoFragment) post.getSupportFragmentManager().findFragmentById(R.id.addVideoFragment);
        // Closing the video hides the play button; on save this turns into one DELETE of the ad's
        // video.
        video.getView().findViewById(R.id.close).performClick();
        assertEquals(View.GONE, video.getView().findViewById(R.id.play).getVisibility());

        // The location picker opened and closed without a pick leaves the ad's place.
        post.findViewById(R.id.location).performClick();
        // After the cancel, the ad still keeps its stored place, "loc-patiala".
        idle();
        ((LocationDialogFragment) post.getSupportFragmentManager().findFragmentByTag("LocationDialogFragment")).getView().findViewById(R.id.cancelButton).performClick();
        // Only the price changes; everything else is sent as it was loaded.
        type(post, R.id.price, "500000");
        postAndWaitForDialog(post);
        assertEquals("loc-patiala", honda.location);
        // The post request carries the existing id, so the same ad is updated: price 500000, one
        // photo, no video URL and an unchanged ad count.
        assertTrue(backend.requests("POST", "ads/post").get(0).body.contains("\"id\":\"" + honda.id + "\""));
        assertEquals(1, backend.requests("DELETE", "videos/ad/" + honda.id).size());
        assertEquals(500000, honda.price);
        assertEquals(1, honda.photos.size());
        assertNull(honda.videoUrl);
        assertEquals(ads, backend.store.ads.size());
    }

    @Test
    public void aSecondPostFromTheScreenKeepsTheAdsPhotos() throws Exception {
        device(true);
        PostAdActivity post = newAd();
        fillForm(post);
        // Cancelling the success dialog leaves the screen open, so the same form is posted again;
        // two requests go out and the ad ends with exactly one photo.
        postAndWaitForDialog(post).cancel();
        postAndWaitForDialog(post);
        assertEquals(2, backend.requests("POST", "ads/post").size());
        assertEquals(1, adTitled("Sony TV").photos.size());
    }

    @Test
    public void checksTheFormInOrderThenReportsAServerRefusal() throws Exception {
        device(true);
        PostAdActivity post = newAd();
        View postButton = post.findViewById(R.id.btnPost);
        // Each tap stops at the first failing check, so the toasts follow the order photos,
        // category, title, description, price, name.
        postButton.performClick();
        assertEquals(post.getString(R.string.msg_add_atleast_one_photo), ShadowToast.getTextOfLatestToast());
        galleryPhotos(post, "a.jpg");
        postButton.performClick();
        assertEquals(post.getString(R.string.msg_select_category), ShadowToast.getTextOfLatestToast());
        category(post, "bikes");
        postButton.performClick();
        assertEquals(post.getString(R.string.msg_enter_title), ShadowToast.getTextOfLatestToast());
        type(post, R.id.title, "Pulsar 150");
        postButton.performClick();
        assertEquals(post.getString(R.string.msg_enter_description), ShadowToast.getTextOfLatestToast());
        type(post, R.id.description, "Good condition");
        // Empty, zero and fractional prices are each refused; the toast is reset before each tap
        // so a stale toast from the last round cannot pass the check.
        for (String price : new String[]{"", "0", "12.5"}) {
            type(post, R.id.price, price);
            ShadowToast.reset();
            postButton.performClick();
            assertEquals(post.getString(R.string.enter_valid_price), ShadowToast.getTextOfLatestToast());
        }
        type(post, R.id.price, "45000");
        // A name that is only a space counts as missing.
        type(post, R.id.name, " ");
        postButton.performClick();
        assertEquals(post.getString(R.string.msg_enter_name), ShadowToast.getTextOfLatestToast());
        type(post, R.id.name, "Asha");

        TextView error = attr(post, 0).findViewById(R.id.error);
        EditText year = attr(post, 0).findViewById(R.id.input);
        // The bikes year attribute: empty and an 11-digit value both give the mandatory message,
        // 1970 is under the minimum 1980 and 2030 over the maximum 2025; each error shows in the
        // row's own error view.
        String[][] cases = {{"", post.getString(R.string.msg_custom_attr_mandatory)},
                {"99999999999", post.getString(R.string.msg_custom_attr_mandatory)},
                {"1970", post.getString(R.string.msg_custom_attr_min_error, 1980)},
                {"2030", post.getString(R.string.msg_custom_attr_max_error, 2025)}};
        for (String[] c : cases) {
            year.setText(c[0]);
            postButton.performClick();
            assertEquals(c[1], error.getText().toString());
            assertEquals(View.VISIBLE, error.getVisibility());
        }
        // No check that failed sent anything to the server.
        assertTrue(backend.requests("POST", "ads/post").isEmpty());

        // Typing a valid year hides the error at once, without a tap.
        year.setText("2020");
        assertEquals(View.GONE, error.getVisibility());

        // Another category brings its own attributes: a decimal one keeps its bounds too.
        category(post, "mobiles");
        EditText screen = attr(post, 0).findViewById(R.id.input);
        // A lone "." is an unfinished decimal and shows no error while typed; 9 is over the
        // maximum 8 and is refused on tap, while 6 passes.
        screen.setText(".");
        assertEquals(View.GONE, attr(post, 0).findViewById(R.id.error).getVisibility());
        screen.setText("9");
        postButton.performClick();
        assertEquals(post.getString(R.string.msg_custom_attr_max_error, 8), ((TextView) attr(post, 0).findViewById(R.id.error)).getText().toString());
        screen.setText("6");
        // The server no longer offers the category.
        backend.store.categoryParents.remove("mobiles");
        // The category is gone on the server, so this post is refused there.
        AlertDialog failed = postAndWaitForDialog(post);
        // The request sends the decimal attribute as "6.0"; the refusal becomes the failure dialog
        // and no ad is stored.
        assertTrue(backend.requests("POST", "ads/post").get(0).body.contains("\"custom1\":\"6.0\""));
        assertEquals(post.getString(R.string.post_ad_failed), message(failed));
        assertNull(adTitled("Pulsar 150"));
    }

    @Test
    public void waitsForTheDevicePositionBeforePosting() throws Exception {
        device(false);
        PostAdActivity post = newAd();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The request made during setup is kept to tell it apart from the one the post tap makes.
        Object asked = shadowOf(post).getLastRequestedPermission();
        assertEquals(PostAdActivity.REQUEST_LOCATION_PERMISSION, shadowOf(post).getLastRequestedPermission().requestCode);
        // Both permissions are denied, yet the form can still be filled.
        post.onRequestPermissionsResult(PostAdActivity.REQUEST_LOCATION_PERMISSION, location,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        fillForm(post);

        // Without a position the tap asks again and sends nothing.
        post.findViewById(R.id.btnPost).performClick();
        assertNotSame(asked, shadowOf(post).getLastRequestedPermission());
        assertEquals(PostAdActivity.REQUEST_LOCATION_PERMISSION, shadowOf(post).getLastRequestedPermission().requestCode);
        // Granting fine location while GPS is still off brings up the enable-GPS dialog, whose
        // positive button opens the location source settings.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        post.onRequestPermissionsResult(PostAdActivity.REQUEST_LOCATION_PERMISSION, location,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog gpsOff = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(post.getString(R.string.alert_gps_enable_title), message(gpsOff));
        shadowOf(post).clearNextStartedActivities();
        gpsOff.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(post).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Settings return RESULT_CANCELED even though GPS is now on; nothing has been posted yet.
        shadowOf(post).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(backend.requests("POST", "ads/post").isEmpty());

        // Back from the settings, the next tap finds location on and waits for a fix.
        post.findViewById(R.id.btnPost).performClick();
        // No fix was known at the tap; once the simulated fix arrives, the next post sends
        // latitude 30.9.
        shadowOf(locationManager()).simulateLocation(fix());
        idle();
        postAndWaitForDialog(post);
        assertTrue(backend.requests("POST", "ads/post").get(0).body.contains("\"userLat\":30.9"));
    }
}
