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

    private ProfileActivity open(Intent intent, String expectedName) {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.name);
        waitFor(() -> expectedName.equals(name.getText().toString()));
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileAndVersion() {
        Store.User user = signInRegistered("u1", "+919876543210", "Asha");
        user.email = "asha@example.com";
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Asha");
        assertEquals("9876543210", text(activity, R.id.mobile));
        assertEquals("asha@example.com", text(activity, R.id.email));
        assertEquals("Ludhiana, Ludhiana, PB", text(activity, R.id.location));
        assertTrue(text(activity, R.id.version).startsWith("Version: "));
        assertEquals(View.GONE, activity.findViewById(R.id.mobileEdit).getVisibility());
    }

    @Test
    public void nameDialogSavesNonBlankName() {
        signInRegistered("u1", "+919876543210", "Asha");
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Asha");
        activity.findViewById(R.id.nameEdit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText edit = dialog.findViewById(R.id.editText);
        assertEquals("Asha", edit.getText().toString());
        edit.setText("   ");
        dialog.findViewById(R.id.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        assertTrue(backend.requests("POST", "profile/update-name").isEmpty());
        edit.setText(" Asha Rani ");
        dialog.findViewById(R.id.saveButton).performClick();
        waitFor(() -> "Asha Rani".equals(text(activity, R.id.name)));
        assertFalse(dialog.isShowing());
        assertEquals("Asha Rani", backend.user("u1").name);
        assertEquals(activity.getString(R.string.msg_name_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editActivitySavesEmail() {
        signInRegistered("u1", "+919876543210", "Asha");
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Asha");
        activity.findViewById(R.id.emailEdit).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.lbl_email), text(edit, R.id.input_label));
        ((EditText) edit.findViewById(R.id.editText)).setText("asha@example.com");
        edit.findViewById(R.id.btnOk).performClick();
        assertTrue(edit.isFinishing());
        shadowOf(activity).receiveResult(intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> "asha@example.com".equals(backend.user("u1").email));
        assertEquals(activity.getString(R.string.msg_email_verification_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scopeExtraStartsMobileVerificationAndStoresNumber() {
        signIn("g1", "").name = "Gita";
        Intent intent = new Intent(app, ProfileActivity.class).putExtra("scope", "scope");
        ProfileActivity activity = open(intent, "Gita");
        assertEquals("-", text(activity, R.id.mobile));
        Intent signInIntent = shadowOf(activity).getNextStartedActivity();
        StandInSignInActivity signIn = Robolectric.buildActivity(StandInSignInActivity.class, new Intent(signInIntent)).setup().get();
        ((EditText) signIn.findViewById(android.R.id.edit)).setText("+919812345678");
        signIn.findViewById(android.R.id.button1).performClick();
        shadowOf(activity).receiveResult(signInIntent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        waitFor(() -> "9812345678".equals(text(activity, R.id.mobile)));
        assertEquals(Long.valueOf(9812345678L), backend.user("g1").mobile);
        assertEquals(activity.getString(R.string.msg_mobile_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobileVerificationCancelledOrNotEditable() {
        signIn("g1", "").name = "Gita";
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Gita");
        activity.findViewById(R.id.mobileEdit).performClick();
        Intent signInIntent = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.requests("POST", "profile/validate-firebase-otp").isEmpty());

        // A user signed in by mobile can't change the number: no edit icon, the scope extra does nothing.
        signInRegistered("u1", "+919876543210", "Asha");
        ProfileActivity mobileUser = open(new Intent(app, ProfileActivity.class).putExtra("scope", "scope"), "Asha");
        assertEquals(View.GONE, mobileUser.findViewById(R.id.mobileEdit).getVisibility());
        mobileUser.findViewById(R.id.mobile).performClick();
        assertNull(shadowOf(mobileUser).getNextStartedActivity());
    }

    @Test
    public void languageDialogSavesAndAppliesLanguage() {
        signInRegistered("u1", "+919876543210", "Asha");
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Asha");
        activity.findViewById(R.id.langEdit).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        shadowOf(Looper.getMainLooper()).idle();
        list.getAdapter().getView(1, null, list).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.msg_language_updated).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("hi", backend.user("u1").language);
        assertEquals("hi", LocaleManager.INSTANCE.getLanguage());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void locationDialogChangesLocation() {
        signInRegistered("u1", "+919876543210", "Asha");
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Asha");
        // Home loads the context (states) at start.
        com.drateno.core.service.RefDataService.INSTANCE.loadContext(app, null);
        waitFor(() -> !com.drateno.app.common.AppContext.getInstance().getStates().isEmpty());
        activity.findViewById(R.id.locationEdit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LocationDialogFragment fragment = (LocationDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("LocationDialogFragment");
        View root = fragment.getDialog().getWindow().getDecorView();
        Spinner states = root.findViewById(R.id.selectStateSpinner);
        states.setSelection(1);
        EditText search = root.findViewById(R.id.selectLocationTextView);
        search.setText("Amrit");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        RecyclerView results = root.findViewById(R.id.searchList);
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        results.measure(0, 0);
        results.layout(0, 0, 500, 1000);
        results.getChildAt(0).performClick();
        waitFor(() -> text(activity, R.id.location).startsWith("Amritsar"));
        assertEquals("loc-amritsar", backend.user("u1").location);
    }

    @Test
    public void logoutAsksSignsOutAndReturnsHomeThenSlides() {
        signInRegistered("u1", "+919876543210", "Asha");
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Asha");
        activity.findViewById(R.id.btnLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.btnLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(com.drateno.app.common.AppContext.getInstance().getAuthToken());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).create().get();
        assertEquals(SliderActivity.class.getName(), shadowOf(homeActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsAndPrivacyLinksOpen() {
        signInRegistered("u1", "+919876543210", "Asha");
        ProfileActivity activity = open(new Intent(app, ProfileActivity.class), "Asha");
        activity.findViewById(R.id.tandc).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().endsWith("/terms"));
        activity.findViewById(R.id.privacy).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/privacy"));
    }
}
