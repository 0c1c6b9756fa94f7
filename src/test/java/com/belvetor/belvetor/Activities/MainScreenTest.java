/*
 * Each test starts the app through AppStart when the splash class is loadable, stepping the start
 * screens until MainActivity is in front, then uses one control and checks the intent, dialog,
 * toast or stored flag it leads to. The field front marks the current main screen, so dialogs of
 * an earlier launch in the same test are ignored. A relaunch is made by tearing AppStart down and
 * setting up a new one. Glide and the ad manager work off the main thread, so the helpers poll
 * with real sleeps between looper idles, with time limits. Intents started before the main screen
 * are drained so they are not taken for a test's result.
 */
package com.belvetor.belvetor.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belvetor.belvetor.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import data.StaticRoster;
import host.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the main screen, each run from the start: the app's start (host.AppStart:
 * splash, intro pages A, B, C) leads to MainActivity, then one button or dialog is used. The screens
 * that the buttons open have their own tests: what is checked here is the intent that starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Class names are compared as strings, so the start screens need not exist for the checks to
     * compile.
     */
    private static final String PKG = "com.belvetor.belvetor.";
    private static final String MAIN = PKG + "Activities.MainActivity";
    private static final String SPLASH = PKG + "Activities.SplashActivity";

    /**
     * Recreated for each relaunch; tearDown ends whichever instance is current.
     */
    private AppStart start;
    private Application app;
    /** The main screen under test. */
    private Activity front;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        start = new AppStart();
        start.setUp();
    }

    @After
    public void tearDown() {
        start.tearDown();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void mainScreenShowsContactZerosAvatarAndName() throws Exception {
        Activity main = startToMain();
        TextView name = main.findViewById(R.id.name);
        assertEquals(StaticRoster.getContacts().get(0).label, name.getText().toString());
        ImageView profile = main.findViewById(R.id.profile);
        // Glide decodes the avatar asset off the main thread and sets it on the main thread.
        for (int i = 0; i < 100 && profile.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("avatar of contact 0 loaded", profile.getDrawable());
    }

    @Test
    public void firstLaunchConsentAcceptIsStoredAndNotAskedAgain() throws Exception {
        Activity main = startToMain();
        // The consent dialog is the showing dialog of the front screen that holds the accept
        // button.
        Dialog consent = showingDialogWith(R.id.accepts);
        assertNotNull("consent dialog on first launch", consent);
        consent.findViewById(R.id.accepts).performClick();
        idle();
        assertFalse(consent.isShowing());
        // Accepting stores PRIVACY_POLICY and sets the consent status to personalized.
        assertTrue(prefs().getBoolean("PRIVACY_POLICY", false));
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());

        // Next launch: the app from the start again; no consent dialog.
        main.finish();
        start.tearDown();
        start = new AppStart();
        start.setUp();
        startToMain();
        assertNull("no consent dialog on the next launch", showingDialogWith(R.id.accepts));
    }

    @Test
    public void consentDialogPrivacyLinkOpensPolicyAndClosesWithoutStoring() throws Exception {
        startToMain();
        Dialog consent = showingDialogWith(R.id.accepts);
        assertNotNull(consent);
        consent.findViewById(R.id.privacy).performClick();
        // The privacy link starts a view intent at the policy URL, closes the dialog and leaves
        // PRIVACY_POLICY unset.
        Intent page = nextStarted();
        assertPrivacyPage(page);
        assertFalse(consent.isShowing());
        assertFalse(prefs().getBoolean("PRIVACY_POLICY", false));
    }

    @Test
    public void privacyTextOpensPolicy() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.privacy).performClick();
        assertPrivacyPage(nextStarted());
    }

    @Test
    public void callingOpensWaitingCall() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.calling).performClick();
        Intent intent = nextScreen();
        assertOpens(intent, "Waiting.WaitingCall");
        // The call opens for contact 0; the default -1 makes a missing extra fail.
        assertEquals(0, intent.getIntExtra("EXTRA_WAITING", -1));
    }

    @Test
    public void contactsOpensContacts() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.contacts).performClick();
        assertOpens(nextScreen(), "Activities.ContactsActivity");
    }

    @Test
    public void chatOpensChatThroughTheAdManager() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.chat).performClick();
        Intent intent = nextScreen();
        assertOpens(intent, "Activities.ChatActivity");
        assertEquals(0, intent.getIntExtra("EXTRA_CHAT", -1));
    }

    @Test
    public void randomOpensRandomCallThroughTheAdManager() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.random).performClick();
        assertOpens(nextScreen(), "Activities.RandomCallActivity");
    }

    @Test
    public void liveAsksForTheCameraThenOpensLive() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.live).performClick();
        idle();
        // Nothing of this app starts until the permission result comes back.
        assertNoScreenOpened();
        // The live button asks with request code 23 and the video button with 22;
        // answerCameraRequest checks the code, so the two buttons cannot be mixed up.
        answerCameraRequest(main, 23, true);
        Intent intent = nextScreen();
        assertOpens(intent, "Activities.ActivityLive");
        assertEquals(0, intent.getIntExtra("EXTRA_WAITING", -1));
    }

    @Test
    public void videoAsksForTheCameraThenOpensWaitingVideo() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.video).performClick();
        idle();
        assertNoScreenOpened();
        answerCameraRequest(main, 22, true);
        Intent intent = nextScreen();
        assertOpens(intent, "Waiting.WaitingVideo");
        assertEquals(0, intent.getIntExtra("EXTRA_INCOMING_VIDEO", -1));
    }

    @Test
    public void cameraDeniedToastsAndOpensNothing() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.live).performClick();
        idle();
        answerCameraRequest(main, 23, false);
        idle();
        // A denied request shows this toast and opens no screen.
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());
        assertNoScreenOpened();
    }

    @Test
    public void shareSendsTheShareText() throws Exception {
        // The start's phone has an app that takes plain text.
        Activity main = acceptedMain();
        main.findViewById(R.id.share).performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        // The shared text ends with the Play Store link built from the app's package name.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void shareWithNoAppToasts() throws Exception {
        // A phone with no app that takes plain text.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Every activity that answers ACTION_SEND for text/plain is removed before the main screen
        // starts, so sharing finds no app.
        for (ResolveInfo taker : app.getPackageManager().queryIntentActivities(send, 0)) {
            shadowOf(app.getPackageManager()).removeActivity(
                    new ComponentName(taker.activityInfo.packageName, taker.activityInfo.name));
        }
        Activity main = acceptedMain();
        main.findViewById(R.id.share).performClick();
        idle();
        assertEquals("There is no app available", ShadowToast.getTextOfLatestToast());
        // Only the toast comes: nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void rateButtonRatesTheApp() throws Exception {
        Activity main = acceptedMain();
        main.findViewById(R.id.rate).performClick();
        assertStorePage(nextStarted());
    }

    @Test
    public void backShowsRateDialogAndHighRatingRates() throws Exception {
        Activity main = acceptedMain();
        Dialog rate = backToRateDialog(main);
        // A rating of 5 opens the store page, closes the dialog and keeps the main screen open.
        setUserRating(rate, 5f);
        assertStorePage(nextStarted());
        assertFalse(rate.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateDialogSubmitRates() throws Exception {
        Activity main = acceptedMain();
        Dialog rate = backToRateDialog(main);
        rate.findViewById(R.id.submit).performClick();
        assertStorePage(nextStarted());
        assertFalse(rate.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void rateDialogCloseAndNeverFinishTheScreen() throws Exception {
        Activity main = acceptedMain();
        Dialog rate = backToRateDialog(main);
        // Close finishes the main screen; after a relaunch, never finishes it as well.
        rate.findViewById(R.id.close).performClick();
        idle();
        assertFalse(rate.isShowing());
        assertTrue(main.isFinishing());

        start.tearDown();
        start = new AppStart();
        start.setUp();
        Activity again = startToMain();
        Dialog rate2 = backToRateDialog(again);
        rate2.findViewById(R.id.never).performClick();
        idle();
        assertFalse(rate2.isShowing());
        assertTrue(again.isFinishing());
    }

    @Test
    public void ratingBelowFourDoesNothing() throws Exception {
        Activity main = acceptedMain();
        Dialog rate = backToRateDialog(main);
        // A rating of 3 starts nothing and leaves the dialog showing.
        setUserRating(rate, 3f);
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(rate.isShowing());
        assertFalse(main.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** The app from the start up to the main screen. */
    private Activity startToMain() throws Exception {
        // Goes through the start screens when the splash class can be loaded, and otherwise builds
        // MainActivity directly.
        if (built(SPLASH)) {
            front = start.launch();
            // Splash, then the intro pages A, B, C, each left with its next button.
            for (int i = 0; i < 12 && (front == null || !front.getClass().getName().equals(MAIN)); i++) {
                // A user taps next only when no dialog (e.g. the ad loading dialog) covers it.
                if (front != null && front.findViewById(R.id.next) != null && !dialogShowingOn(front)) {
                    start.step("click:next");
                }
                start.step("wait:1000");
                front = start.front();
            }
        } else {
            // The start screens are not built yet: the main screen is opened as they would open it.
            front = Robolectric.buildActivity(Class.forName(MAIN).asSubclass(Activity.class)).setup().get();
        }
        assertNotNull(front);
        assertEquals(MAIN, front.getClass().getName());
        // Pending work is run and the intents of the start screens are drained, so later reads
        // only see what the test itself starts.
        idle();
        drainStarted();
        return front;
    }

    /** The main screen with the consent already given (a launch after the first). */
    private Activity acceptedMain() throws Exception {
        // Committed before the launch, so the main screen sees consent already given and shows no
        // consent dialog.
        prefs().edit().putBoolean("PRIVACY_POLICY", true).commit();
        Activity main = startToMain();
        assertNull(showingDialogWith(R.id.accepts));
        return main;
    }

    private Dialog backToRateDialog(Activity main) {
        // Back opens the rate dialog, found by its rating bar, without finishing the main screen.
        main.onBackPressed();
        idle();
        Dialog rate = showingDialogWith(R.id.ratingbar);
        assertNotNull("rate dialog after back", rate);
        assertFalse(main.isFinishing());
        return rate;
    }

    /** Sets the rating as the user does (fromUser = true). */
    private void setUserRating(Dialog rate, float stars) {
        RatingBar bar = rate.findViewById(R.id.ratingbar);
        // The listener is fetched first. setRating reports fromUser false, so the direct call with
        // true is what a touch would bring.
        RatingBar.OnRatingBarChangeListener listener = bar.getOnRatingBarChangeListener();
        bar.setRating(stars);
        listener.onRatingChanged(bar, stars, true);
        idle();
    }

    private void answerCameraRequest(Activity main, int code, boolean grant) {
        // The last permission request must carry the expected code and ask for CAMERA first.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull("camera permission asked", request);
        assertEquals(code, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // The shadow application's permission is set to match the result, so a later permission
        // check agrees with the callback.
        if (grant) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        }
        int[] results = {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED};
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * True when the class loads; a class that fails to link counts as not built.
     */
    private static boolean built(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drainStarted() {
        // Each call removes the intent it returns, so the loop ends once none are left.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens
        }
    }

    /**
     * The next activity started, waiting up to 10 s (the ad manager may first show its loading
     * dialog, which a background thread completes in about a second, and an ad).
     */
    private Intent nextStarted() throws InterruptedException {
        // Real-time deadline of 10 s; each round runs the looper, takes an intent if one was
        // started, then sleeps 20 ms and moves the looper clock 100 ms so delayed posts run.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("no activity started");
    }

    /** The next screen of this app that was started (an ad's screen in between is skipped). */
    private Intent nextScreen() throws InterruptedException {
        // Intents with no component or another package (an ad, a chooser) are skipped; when
        // nothing more is started, nextStarted throws after its 10 s.
        while (true) {
            Intent next = nextStarted();
            ComponentName target = next.getComponent();
            if (target != null && target.getPackageName().equals(app.getPackageName())) {
                return next;
            }
        }
    }

    /** Nothing of this app was started (the system's permission request may have been). */
    private void assertNoScreenOpened() {
        Intent next;
        // Takes every started intent and fails on the first one aimed at this app's package.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName target = next.getComponent();
            assertFalse("opened " + next, target != null && target.getPackageName().equals(app.getPackageName()));
        }
    }

    /** A showing dialog of the screen in front (not of an earlier launch) that holds the view. */
    private Dialog showingDialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only showing dialogs built for the front screen that contain the view match; the
            // first match is returned, or null.
            if (dialog.isShowing() && activityOf(dialog) == front && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static boolean dialogShowingOn(Activity activity) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog) == activity) {
                return true;
            }
        }
        return false;
    }

    /** The activity a dialog was built for (its context wraps the activity). */
    private static Activity activityOf(Dialog dialog) {
        Context context = dialog.getContext();
        // Dialogs are often built on a wrapper such as a theme wrapper, so base contexts are
        // followed until an Activity turns up; a chain with none gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void assertOpens(Intent intent, String screen) {
        assertNotNull(intent.getComponent());
        assertEquals(PKG + screen, intent.getComponent().getClassName());
    }

    private void assertPrivacyPage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.getString(R.string.privacy_policy_url), String.valueOf(intent.getData()));
    }

    private void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is a market URI with the app's own package name.
        assertEquals("market://details?id=" + app.getPackageName(), String.valueOf(intent.getData()));
    }
}
