/*
 * Tests the app's start through AppStart, which serves the ad configuration from a local stub
 * file, launches the launcher activity and tracks the screens it opens. Each test calls host.setUp
 * itself, after setting any property that changes the served file, and tearDown stops the server
 * and clears that property. After launch the stored preferences are checked, then one second
 * passes on the main looper and settle(0) follows the splash to the intro screen.
 */
package com.belvetor.belvetor;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.belvetor.belvetor.Activities.ActivityA;
import com.belvetor.belvetor.Activities.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import host.AppStart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the application, the splash, the fetched and stored ad configuration. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final AppStart host = new AppStart();

    @After
    public void tearDown() {
        host.tearDown();
        // Clearing the property keeps the partial file from being served to a later test.
        System.clearProperty("ads.config.file");
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void splashStoresTheServedConfigurationAndOpensTheIntro() throws Exception {
        host.setUp();
        assertTrue(host.launch() instanceof SplashActivity);
        // The first stored phone must be "+818-" then ten digits; the default "0" fails the match
        // when nothing was stored.
        assertTrue(prefs().getString("CONTACTS_PHONES0", "0").matches("\\+818-\\d{10}"));
        assertEquals("admob", prefs().getString("AdStatus", null));
        assertEquals(2, prefs().getInt("IntervalClick", -1));
        assertEquals("ironsource-key-1", prefs().getString("IRK_Storage", null));

        // One second on the looper lets the splash's delayed step run; settle(0) then opens what
        // was started and stops after the first pass with no change.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        host.settle(0);
        assertTrue(host.front() instanceof ActivityA);
    }

    @Test
    public void aConfigurationWithAMissingKeyStillOpensTheIntro() throws Exception {
        // Builds a partial configuration from the default stub by dropping every line that holds
        // the "Unity_Status" key, up to its newline.
        String full = new String(Files.readAllBytes(Paths.get("stubs/configserver/ads.json")));
        Path partial = Files.createTempFile("ads", ".json");
        Files.write(partial, full.replaceAll("\"Unity_Status\"[^\\n]*\\n", "").getBytes());
        // Set before setUp, which reads this property when it builds the server.
        System.setProperty("ads.config.file", partial.toString());
        host.setUp();
        host.launch();
        // The keys before the missing one are stored, the rest are not.
        assertEquals("applovin-reward-1", prefs().getString("APR_Storage", null));
        assertFalse(prefs().contains("IRK_Storage"));

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        host.settle(0);
        // Even with a partly stored configuration, the splash still moves on to the intro screen.
        assertTrue(host.front() instanceof ActivityA);
    }
}
