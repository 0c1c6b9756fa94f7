package ads.dialog;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** The stored ad configuration as the splash writes it, and waiting helpers, for the ad tests. */
public final class AdTestConfig {
    private AdTestConfig() {
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Resets the manager's process-wide state between tests. */
    public static void reset() {
        AdManager.clickCounter = 0;
        AdManager.failureCallback = false;
        AdManager.catchEnabled = false;
        AdManager.lastShownAt = -1;
    }

    /** A configuration naming this network, with every unit id set and the AdMob guards open. */
    public static SharedPreferences.Editor store(String network, int intervalClick) {
        return prefs().edit()
                .putBoolean("AdConnection", true)
                .putBoolean("AdServing", true)
                .putString("AdStatus", network)
                .putInt("IntervalClick", intervalClick)
                .putInt("IntervalServing", 0)
                .putString("ADB_Storage", "admob-banner")
                .putString("ADI_Storage", "admob-interstitial")
                .putString("ADN_Storage", "admob-native")
                .putString("FBB_Storage", "fb-banner")
                .putString("FBI_Storage", "fb-interstitial")
                .putString("FBN_Storage", "fb-native")
                .putString("APB_Storage", "al-banner")
                .putString("API_Storage", "al-interstitial")
                .putString("APN_Storage", "al-native")
                .putBoolean("InstallFromGGPS", true)
                .putBoolean("Emulator_Storage", false);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds; the loading dialog completes after about 0.9 s on its own thread. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }
}
