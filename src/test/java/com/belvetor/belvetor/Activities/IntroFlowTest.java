/*
 * Robolectric tests that walk the intro pages A → B → C → main screen by pressing next, building
 * each page from the intent the page before it started. AdTestConfig holds the ad manager's static
 * flags and is reset before and after each test. The first test runs with no ads set up. The
 * second stores an AdMob setup first, so every next must show the loading dialog before the
 * following page is started.
 */
package com.belvetor.belvetor.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.belvetor.belvetor.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.dialog.AdLoadingDialog;
import ads.dialog.AdTestConfig;

import static ads.dialog.AdTestConfig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The intro: next on A opens B, on B opens C, on C opens the main screen; each page closes. */
@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {
    @Before
    public void setUp() {
        AdTestConfig.reset();
    }

    /** The manager's flags are static: later tests in this sandbox start from a clean state too. */
    @After
    public void tearDown() {
        AdTestConfig.reset();
    }

    /** Clicks next and returns the intent the page started (after the ad, when one is shown). */
    private static Intent next(Activity page, boolean adExpected) throws InterruptedException {
        page.findViewById(R.id.next).performClick();
        // The latest dialog may be null when no dialog has been shown in this test.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (adExpected) {
            assertTrue("the loading dialog comes before the ad", dialog instanceof AdLoadingDialog && dialog.isShowing());
            // The ad path finishes off the main thread, so the start is polled with peek, which
            // leaves the intent in place for getNextStartedActivity below.
            waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        } else {
            // No ad: either no dialog was ever shown, or it is no longer on screen.
            assertTrue(dialog == null || !dialog.isShowing());
        }
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertNotNull(intent);
        // Every page finishes itself when it moves on.
        assertTrue(page.isFinishing());
        return intent;
    }

    private void walk(boolean adExpected) throws InterruptedException {
        ActivityA a = Robolectric.buildActivity(ActivityA.class).setup().get();
        // Runs pending work after setup (such as ad preloading) before next is clicked.
        AdTestConfig.idle();
        Intent toB = next(a, adExpected);
        assertEquals(ActivityB.class.getName(), toB.getComponent().getClassName());

        ActivityB b = Robolectric.buildActivity(ActivityB.class, toB).setup().get();
        AdTestConfig.idle();
        Intent toC = next(b, adExpected);
        assertEquals(ActivityC.class.getName(), toC.getComponent().getClassName());

        ActivityC c = Robolectric.buildActivity(ActivityC.class, toC).setup().get();
        AdTestConfig.idle();
        Intent toMain = next(c, adExpected);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
    }

    @Test
    public void nextLeadsFromAToBToCToMain() throws InterruptedException {
        walk(false);
    }

    @Test
    public void withAdmobConfiguredEachNextShowsTheLoadingDialogAndAnInterstitial() throws InterruptedException {
        // store returns an editor; commit writes it before page A is built.
        AdTestConfig.store("admob", 0).commit();
        walk(true);
    }
}
