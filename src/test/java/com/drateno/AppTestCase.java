/*
 * Base class for the app's Robolectric tests. Before each test it starts a Backend, points the app
 * at it through the drateno.baseUrl property that DataRequest reads, and redoes the start-up work
 * Android would do at install and launch: content providers, permission and signing certificate.
 * It then resets app singletons that would otherwise carry state from one test into the next, and
 * after the test it clears the property and stops the backend. Subclasses use signIn or
 * signInRegistered to create a user, signInOnSignInScreen to answer a sign-in request,
 * loadHomeData and waitFor to let replies reach the main looper, and nextScreen to check
 * navigation.
 */
package com.drateno;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.drateno.app.TBApplication;
import com.drateno.app.common.AppContext;
import com.drateno.app.language.Language;
import com.drateno.app.language.LocaleManager;
import com.drateno.app.screens.home.ApiDataSingleton;
import com.drateno.app.utils.SharedPrefsHelper;
import com.drateno.common.utils.Wrapper;
import com.drateno.core.models.request.SearchCriteriaHolder;
import com.drateno.core.service.ProfileService;
import com.drateno.core.service.RefDataService;
import com.drateno.stubs.backend.Backend;
import com.drateno.stubs.backend.Store;
import com.facebook.internal.FacebookInitProvider;
import com.firebase.ui.auth.StandInSignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;


/**
 * Runs the app as Android would under Robolectric (TBApplication from the manifest), against a
 * fresh backend replacement on 127.0.0.1 that the app reaches through its base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** A self-signed certificate that the installed app is signed with (Utils.getAppSignature). */
    private static final String SIGNING_CERTIFICATE = "MIIBWDCB/qADAgECAgkAmtlFLboRuCcwCgYIKoZIzj0EAwIwHzEdMBsGA1UEAxMURHJhdGVubyB0ZXN0IHNpZ25pbmcwIBcNMjYxMjE2MDEwNTM5WhgPMjEyNjExMjIwMTA1MzlaMB8xHTAbBgNVBAMTFERyYXRlbm8gdGVzdCBzaWduaW5nMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAErg78WI5SZCE9f6Eri5R454YX0FuaMbVJRjmSXLA5aDd6e92PaltO3UjNs4p9wLZVA1VOlFUyXYTNFxxh+XgKWqMhMB8wHQYDVR0OBBYEFB3slNhUdOTmviEReuyMTa0Z7bkvMAoGCCqGSM49BAMCA0kAMEYCIQCyb+vZCvqRdHpGjy8emx93ap+6eJ+t5rfWhLKuk7aM4QIhALm3CHIwzDZeUsMBsXV/1PwAvFLIYu0tlaYFOdQQ3gA8";
    /**
     * A new backend for each test, started in startBackend and shut down in stopBackend.
     */
    protected Backend backend;
    protected TBApplication app;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Set before any request runs, so DataRequest's next getRetrofit builds a client for this
        // backend's URL.
        System.setProperty("drateno.baseUrl", backend.baseUrl());
        app = (TBApplication) RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers before any screen; Robolectric leaves
        // that to the test. Picasso's gives Picasso.get() its context; the FileProvider serves
        // the camera's pictures (its static cache of folder roots is emptied first, as each test
        // has its own files folder).
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Reached through reflection because the field is private and static, which is why it is
        // read with get(null).
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        Robolectric.setupContentProvider(FileProvider.class);
        // Android also grants the manifest's INTERNET permission at install (the Facebook SDK checks
        // it) and creates the Facebook SDK's provider, which initializes the SDK.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Must come before the Facebook provider on the next line.
        refuseOutsideHosts();
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        // Android installs the app with its signing certificate; Robolectric's package has none.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(Base64.getDecoder().decode(SIGNING_CERTIFICATE))};
        // Done last, so the singletons are reset against the Application and preferences set up
        // above.
        resetAppSingletons();
    }

    @After
    public void stopBackend() throws Exception {
        // Cleared first, so nothing after this test sees the URL of a stopped server.
        System.clearProperty("drateno.baseUrl");
        backend.shutdown();
    }

    /**
     * Robolectric keeps one class loader for the tests of a run, so the app's singletons outlive a
     * test: they are pointed at this test's Application and emptied.
     */
    private void resetAppSingletons() throws Exception {
        set(SharedPrefsHelper.INSTANCE, "sharedPreferences", app.getSharedPreferences("drateno_f", Context.MODE_PRIVATE));
        // Fields are found by their declared names on AppContext's own class, so renaming one
        // there makes this reflection throw NoSuchFieldException.
        AppContext appContext = AppContext.getInstance();
        set(appContext, "globalContext", null);
        set(appContext, "unreadMessagesCount", 0);
        ((Wrapper<?>) get(appContext, "authToken")).setValue(null);
        // The maps and collections are emptied in place rather than replaced, so every holder of a
        // reference sees them empty.
        for (String name : new String[]{"stateNames", "categoryNames"}) ((Map<?, ?>) get(appContext, name)).clear();
        for (String name : new String[]{"statesSubscribers", "categoriesSubscribers"}) ((Collection<?>) get(appContext, name)).clear();
        set(ApiDataSingleton.getInstance(), "categoryList", null);
        SearchCriteriaHolder.getObject().clean();
        // Signs out any Firebase user left over from an earlier test.
        FirebaseAuth.getInstance().signOut();
        // Empties the favorites held by ProfileService.
        ProfileService.INSTANCE.updateFavorites(Collections.emptySet());
    }

    /**
     * No test may reach a host outside this machine: the code names some (YouTube thumbnails,
     * category icons, share links) and the Facebook SDK asks its servers for settings as soon as it
     * starts. Connections to any host but the loopback one are refused. Set once for the JVM.
     */
    private static synchronized void refuseOutsideHosts() {
        ProxySelector system = ProxySelector.getDefault();
        // The selector installed below is an anonymous class of AppTestCase, so its name starts
        // with AppTestCase's; finding it means the JVM already refuses outside hosts, and wrapping
        // it again would chain selectors.
        if (system.getClass().getName().startsWith(AppTestCase.class.getName())) return;
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                // Loopback requests, such as those to the backend, go wherever the previous
                // default selector sends them.
                if ("127.0.0.1".equals(host) || "localhost".equals(host)) return system.select(uri);
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /** A user with a language chosen and an auth token stored, as after sign-in. */
    protected Store.User signIn(String uid, String phone) {
        LocaleManager.INSTANCE.saveLanguage(app, Language.English);
        // Stores the token that backend.login issues for this uid and phone, then returns the
        // backend's record of that user.
        AppContext.getInstance().setAuthToken(backend.login(uid, phone));
        return backend.user(uid);
    }

    /** A signed-in user whose profile is complete (name, mobile and location), so Home is reached. */
    protected Store.User signInRegistered(String uid, String phone, String name) {
        Store.User user = signIn(uid, phone);
        user.name = name;
        // Takes the first key the store's location map yields; with no locations, next() throws
        // NoSuchElementException.
        user.location = backend.store.locations.keySet().iterator().next();
        return user;
    }

    /**
     * Signs in with this phone number (null: presses Back) on the sign-in screen the caller opened
     * for a result, and hands the caller that screen's result, as Android does.
     */
    protected void signInOnSignInScreen(Activity caller, String phone) {
        // Takes and removes the next intent started for a result; if the caller started none, this
        // is null and the next line fails.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        // A copy of that intent is launched through the sign-in screen's full setup of create,
        // start and resume.
        Activity signIn = Robolectric.buildActivity(StandInSignInActivity.class, new Intent(started.intent)).setup().get();
        if (phone == null) {
            signIn.onBackPressed();
        } else {
            ((EditText) signIn.findViewById(android.R.id.edit)).setText(phone);
            signIn.findViewById(android.R.id.button1).performClick();
        }
        // Delivers the sign-in screen's result code and data to the caller's onActivityResult,
        // matched to the intent it started.
        shadowOf(caller).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    /** The class name of the screen started last (by any activity: Robolectric keeps one list). */
    protected static String nextScreen(Activity activity) {
        // Removes the intent it reads, so two calls report two different starts; if none is left,
        // getNextStartedActivity returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * What Home loads at its start and later screens read: the context (categories, states,
     * settings) and the signed-in user's profile.
     */
    protected void loadHomeData() {
        // The null argument is passed as it stands; completion is found by the polling below, not
        // by a callback.
        RefDataService.INSTANCE.loadContext(app, null);
        // The empty callback ignores the reply; the wait below reads the profile from AppContext
        // instead.
        ProfileService.INSTANCE.getUserInfo(app, response -> {
        });
        waitFor(() -> !AppContext.getInstance().getCategories().isEmpty() && AppContext.getInstance().getUserResponse() != null);
    }

    /** Runs the main looper until the condition holds: replies arrive on background threads. */
    protected void waitFor(BooleanSupplier condition) {
        // The deadline is 10 000 ms from now; each round idles the looper once and then sleeps 20
        // ms, so there are at most about 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs every task posted to the main looper so far, which is where the app's callbacks
            // from background replies arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wrapped in an unchecked exception, so waitFor needs no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        // getDeclaredField sees only fields declared on the runtime class itself, not inherited
        // ones; setAccessible opens private ones.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Object target, String name) throws Exception {
        return field(target, name).get(target);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        field(target, name).set(target, value);
    }
}
