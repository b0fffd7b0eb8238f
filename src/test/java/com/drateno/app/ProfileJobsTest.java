package com.drateno.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drateno.AppTestCase;
import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.screens.home.EditActivity;
import com.drateno.app.screens.home.HomeActivity;
import com.drateno.app.screens.home.LocationDialogFragment;
import com.drateno.stubs.backend.Store;
import com.firebase.ui.auth.StandInSignInActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ProfileJobsTest extends AppTestCase {

    /**
     * Set by open; the tests and helpers read views from it.
     */
    private ProfileActivity activity;

    /** Opens the profile as Home's header and drawer do (or with the "scope" extra) once it shows the name. */
    private void open(Intent intent, String name) {
        activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        // The name field fills only after the profile loads, so field checks made after this see
        // loaded data.
        waitFor(() -> name.equals(text(activity, R.id.name)));
    }

    private void openAsha() {
        signInRegistered("u1", "+919876543210", "Asha");
        open(new Intent(app, ProfileActivity.class), "Asha");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Runs the pending main-looper tasks, such as dialog shows and click posts, without advancing
     * the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsProfileVersionAndLinks() {
        Store.User user = signInRegistered("u1", "+919876543210", "Asha");
        user.email = "asha@example.com";
        user.language = "pa";
        open(new Intent(app, ProfileActivity.class), "Asha");
        // The stored mobile is shown without its country code prefix.
        assertEquals("9876543210", text(activity, R.id.mobile));
        assertEquals("asha@example.com", text(activity, R.id.email));
        assertEquals("Ludhiana, Ludhiana, PB", text(activity, R.id.location));
        assertEquals("ਪੰਜਾਬੀ", text(activity, R.id.language));
        // Only the prefix is checked, since the version value varies between builds.
        assertTrue(text(activity, R.id.version).startsWith("Version: "));
        // Terms and privacy each start an ACTION_VIEW Intent, and only the path ending is checked.
        activity.findViewById(R.id.tandc).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().endsWith("/terms"));
        activity.findViewById(R.id.privacy).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/privacy"));
    }

    @Test
    public void nameDialogSavesNonBlankName() {
        openAsha();
        activity.findViewById(R.id.nameEdit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText edit = dialog.findViewById(R.id.editText);
        // The dialog opens filled with the current name.
        assertEquals("Asha", edit.getText().toString());
        edit.setText("   ");
        // A whitespace-only name is refused: the dialog stays open and no update-name POST is
        // made.
        dialog.findViewById(R.id.saveButton).performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertTrue(backend.requests("POST", "profile/update-name").isEmpty());
        // The stored and shown names below lack the surrounding spaces, so the name is trimmed
        // before it is saved.
        edit.setText(" Asha Rani ");
        dialog.findViewById(R.id.saveButton).performClick();
        waitFor(() -> "Asha Rani".equals(text(activity, R.id.name)));
        // A successful save closes the dialog and shows the name-updated toast.
        assertFalse(dialog.isShowing());
        assertEquals("Asha Rani", backend.user("u1").name);
        assertEquals(activity.getString(R.string.msg_name_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editActivitySavesEmail() {
        openAsha();
        activity.findViewById(R.id.emailEdit).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // The email edit opens EditActivity, labelled with the email field label.
        assertEquals(activity.getString(R.string.lbl_email), text(edit, R.id.input_label));
        ((EditText) edit.findViewById(R.id.editText)).setText("asha@example.com");
        edit.findViewById(R.id.btnOk).performClick();
        // OK finishes the editor with a result; passing it to receiveResult runs the profile's
        // result handling, which saves the email and shows the verification toast.
        assertTrue(edit.isFinishing());
        shadowOf(activity).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> activity.getString(R.string.msg_email_verification_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("asha@example.com", backend.user("u1").email);
    }

    @Test
    public void scopeExtraStartsMobileVerificationAndStoresNumber() {
        signIn("g1", "").name = "Gita";
        open(new Intent(app, ProfileActivity.class).putExtra("scope", "scope"), "Gita");
        // A user not signed in by mobile has no number, shown as "-".
        assertEquals("-", text(activity, R.id.mobile));
        // The "scope" extra makes the profile start verification on load, so the next started
        // activity is the sign-in screen.
        Intent signInIntent = shadowOf(activity).getNextStartedActivity();
        StandInSignInActivity signIn = Robolectric.buildActivity(StandInSignInActivity.class, new Intent(signInIntent)).setup().get();
        ((EditText) signIn.findViewById(android.R.id.edit)).setText("+919812345678");
        // button1 confirms the number typed into the edit field.
        signIn.findViewById(android.R.id.button1).performClick();
        shadowOf(activity).receiveResult(signInIntent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        waitFor(() -> "9812345678".equals(text(activity, R.id.mobile)));
        // The number is stored as a Long without the country code.
        assertEquals(Long.valueOf(9812345678L), backend.user("g1").mobile);
        assertEquals(activity.getString(R.string.msg_mobile_updated), ShadowToast.getTextOfLatestToast());
        // The profile reload after the update opens no second verification.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void mobileVerificationCancelledOrNotEditable() {
        signIn("g1", "").name = "Gita";
        open(new Intent(app, ProfileActivity.class), "Gita");
        activity.findViewById(R.id.mobileEdit).performClick();
        Intent signInIntent = shadowOf(activity).getNextStartedActivity();
        // A cancelled result with null data sends no OTP validation request.
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(backend.requests("POST", "profile/validate-firebase-otp").isEmpty());

        // A user signed in by mobile can't change the number: no edit icon, the scope extra does nothing.
        signInRegistered("u1", "+919876543210", "Asha");
        open(new Intent(app, ProfileActivity.class).putExtra("scope", "scope"), "Asha");
        // For a user signed in by mobile the edit icon is GONE, and clicking the number starts
        // nothing, even with the scope extra.
        assertEquals(View.GONE, activity.findViewById(R.id.mobileEdit).getVisibility());
        activity.findViewById(R.id.mobile).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void languageDialogSavesAndAppliesLanguage() {
        openAsha();
        activity.findViewById(R.id.langEdit).performClick();
        // This dialog is the AppCompat AlertDialog, unlike the framework one used for name and
        // logout; BUTTON_POSITIVE is the same DialogInterface constant for both.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        // Idling lays out the list's children, so getChildAt(1), the second language, exists.
        idle();
        list.getChildAt(1).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.msg_language_updated).equals(ShadowToast.getTextOfLatestToast()));
        // Picking the second entry saves "hi" both on the backend user and in LocaleManager.
        assertEquals("hi", backend.user("u1").language);
        assertEquals("hi", LocaleManager.INSTANCE.getLanguage());
        // Home is started only once the clock moves on, so one second is advanced; after it the
        // locale is applied and this screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("hi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationDialogChangesLocation() {
        signInRegistered("u1", "+919876543210", "Asha");
        loadHomeData();
        open(new Intent(app, ProfileActivity.class), "Asha");
        activity.findViewById(R.id.locationEdit).performClick();
        idle();
        // The dialog fragment is found by its tag, and its views through the dialog window's decor
        // view.
        LocationDialogFragment fragment = (LocationDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LocationDialogFragment");
        View root = fragment.getDialog().getWindow().getDecorView();
        ((Spinner) root.findViewById(R.id.selectStateSpinner)).setSelection(1);
        ((EditText) root.findViewById(R.id.selectLocationTextView)).setText("Amrit");
        // Advances the clock 800 ms so timed work queued by the state pick and the typing can run
        // before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        RecyclerView results = root.findViewById(R.id.searchList);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // Measured and laid out by hand to 500 by 1000 so the result row exists as a child that
        // can be clicked.
        results.measure(0, 0);
        results.layout(0, 0, 500, 1000);
        results.getChildAt(0).performClick();
        waitFor(() -> text(activity, R.id.location).startsWith("Amritsar"));
        // Picking the result stores its location id on the user and updates the shown location.
        assertEquals("loc-amritsar", backend.user("u1").location);
    }

    @Test
    public void logoutAsksSignsOutAndReturnsHomeThenSlides() {
        openAsha();
        // Logout asks first; idling lets the confirmation dialog show.
        activity.findViewById(R.id.btnLogout).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Negative closes the dialog and starts no activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btnLogout).performClick();
        idle();
        // Positive signs out of Firebase, clears the app's auth token and starts Home.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(AppContext.getInstance().getAuthToken());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Only create() is run: a signed-out Home starts the slider at that point.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).create().get();
        assertEquals(SliderActivity.class.getName(), shadowOf(homeActivity).getNextStartedActivity().getComponent().getClassName());
    }
}
