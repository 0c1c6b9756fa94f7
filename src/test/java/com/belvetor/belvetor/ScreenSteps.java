package com.belvetor.belvetor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the screens' tests: the main screen as a user finds it after the first launch
 * (consent given, no ad configuration stored, so the ad manager opens screens at once), clicks,
 * time on the main looper, and the screens the app starts.
 */
public final class ScreenSteps {
    public final Application app = RuntimeEnvironment.getApplication();

    public ScreenSteps() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PRIVACY_POLICY", true).commit();
        // The platform player of Robolectric plays any sound for one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ms of time pass on the main looper. */
    public static void advance(long ms) {
        // In steps, so that what a task posts for a moment within the span runs within it too.
        for (long left = ms; left > 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Math.min(left, 100), TimeUnit.MILLISECONDS);
        }
    }

    public void grantCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** The main screen. */
    public Activity main() throws Exception {
        return open(new Intent(app, Class.forName("com.belvetor.belvetor.Activities.MainActivity")));
    }

    /** Starts the screen the intent names (created, started, resumed, visible). */
    public <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks the view of the activity. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** The next screen of this app that was started, or null. */
    public Intent nextScreen() {
        idle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName target = next.getComponent();
            if (target != null && target.getPackageName().equals(app.getPackageName())) {
                return next;
            }
        }
        return null;
    }

    /** Asserts the next screen started is cls, and opens it. */
    public <T extends Activity> T follow(Class<T> cls) throws Exception {
        Intent next = nextScreen();
        assertNotNull("a screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(next);
    }

    /** Forgets the screens started so far. */
    public void drain() {
        while (nextScreen() != null) {
            // earlier screens
        }
    }

    /** The showing dialog, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
