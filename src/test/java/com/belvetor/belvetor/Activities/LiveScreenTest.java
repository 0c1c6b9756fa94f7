/*
 * Robolectric tests of the live screen, reached from the main screen's live button after a front
 * camera is registered and the camera permission granted. Windows are marked visible so the
 * Chronometer runs, and the Choreographer is paused so frames only come when advance moves the
 * clock. Each test then drives the screen with advance and clicks and checks the camera, the
 * timer, the viewer count, the chat lines, the reaction buttons and the back confirmation.
 * tearDown clears the system property and the camera info, since both outlast a single test.
 */
package com.belvetor.belvetor.Activities;

import android.app.Dialog;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.belvetor.belvetor.R;
import com.belvetor.belvetor.ScreenSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashSet;
import java.util.Set;

import static com.belvetor.belvetor.ScreenSteps.advance;
import static com.belvetor.belvetor.ScreenSteps.click;
import static com.belvetor.belvetor.ScreenSteps.dialog;
import static com.belvetor.belvetor.ScreenSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live screen's jobs, each from the main screen with the camera allowed. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreenTest {
    private ActivityLive live;

    @Before
    public void setUp() throws Exception {
        // The phone shows the screen's window (a Chronometer only runs in a shown window).
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ScreenSteps steps = new ScreenSteps();
        // Frames come as time passes, not all at once: the particle animation of the live never
        // ends, and with frames at once the looper would never be idle.
        ShadowChoreographer.setPaused(true);
        // The phone's front camera.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 is registered as front facing; the first test checks that the screen has a
        // camera open.
        ShadowCamera.addCameraInfo(0, front);
        // The camera permission is granted before the live button is clicked, and follow then
        // takes the ActivityLive that the click started.
        steps.grantCamera();
        click(steps.main(), R.id.live);
        live = steps.follow(ActivityLive.class);
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.areWindowsMarkedVisible");
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Each sample moves the clock 3 s and keeps the counter text; the set only holds distinct
     * texts, so a size above 1 means the count changed at least once.
     */
    private Set<String> viewerCounts(int times) {
        Set<String> counts = new HashSet<>();
        for (int i = 0; i < times; i++) {
            advance(3000);
            counts.add(live.counterText.getText().toString());
        }
        return counts;
    }

    @Test
    public void cameraTimerViewersAndChatLinesRun() {
        assertNotNull("the front camera is open", live.camera);
        assertTrue(live.timerRunning);
        // Five samples move the clock 15 s in all.
        Set<String> counts = viewerCounts(5);
        assertTrue("the viewer count changes: " + counts, counts.size() > 1);
        // The timer ticks each second from the moment the screen shows.
        assertTrue(live.timer.getText().toString(), live.timer.getText().toString().matches("00:1[45]"));
        // 15 s: lines 0, 1 and 2 (each 2 s after its 6 s slot), one by one.
        assertEquals(3, live.chatAdapter.getItemCount());
        // The chat item's type field holds the line's text.
        assertEquals("hi my friend", live.chatAdapter.messages.get(0).type);
        assertEquals("How are you my friend ?", live.chatAdapter.messages.get(1).type);
        // Six more seconds (21 s in all) bring one more line, for four.
        advance(6000);
        assertEquals(4, live.chatAdapter.getItemCount());

        // After a pause the timer goes on from where it was, and the viewers keep changing.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(live);
        advance(10000);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(live);
        counts = viewerCounts(5);
        assertTrue("the viewer count changes after a pause: " + counts, counts.size() > 1);
        // 21 s before the pause plus 15 s of samples after it give 36 s, so 00:35 or 00:36 means
        // the 10 s spent paused were not counted.
        assertTrue(live.timer.getText().toString(), live.timer.getText().toString().matches("00:3[56]"));
    }

    private int shown(ImageView button) {
        // The resource id that the button's drawable was created from, read through its shadow.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void reactionsToggleOneAtATimeWithTheFloatingAnimation() {
        click(live, R.id.e_laugh);
        // Laugh sets flagStrict and swaps its button to the on drawable; the floating view shows
        // the same drawable.
        assertTrue(live.flagStrict);
        assertEquals(R.drawable.live_laugh, shown(live.laughButton));
        assertEquals(View.VISIBLE, live.animationView.getVisibility());
        assertEquals(R.drawable.live_laugh, shadowOf(live.animationView.drawable).getCreatedFromResId());
        // The copies of the drawable rise on the running animator.
        advance(1000);
        assertTrue(live.animationView.animator.isRunning());

        click(live, R.id.e_love);
        assertTrue(live.flagVolatile);
        // Love turns laugh off: its flag clears and its button goes back to the off drawable, so
        // only one reaction is on at a time.
        assertFalse(live.flagStrict);
        assertEquals(R.drawable.live_laugh_off, shown(live.laughButton));
        assertEquals(R.drawable.live_love, shown(live.loveButton));
        assertEquals(R.drawable.live_love, shadowOf(live.animationView.drawable).getCreatedFromResId());
        click(live, R.id.e_like);
        assertTrue(live.flagInterface);
        assertFalse(live.flagVolatile);
        assertEquals(R.drawable.live_love_off, shown(live.loveButton));
        assertEquals(R.drawable.live_like, shown(live.likeButton));
        // A second click on the reaction that is on turns it off, hides the floating view and
        // pauses its animator.
        click(live, R.id.e_like);
        assertFalse(live.flagInterface);
        assertEquals(R.drawable.live_like_off, shown(live.likeButton));
        assertEquals(View.GONE, live.animationView.getVisibility());
        assertTrue(live.animationView.animator.isPaused());
    }

    @Test
    public void backAsksBeforeEndingTheLive() {
        live.onBackPressed();
        idle();
        // The back press opens a confirmation dialog whose text is the live content string instead
        // of finishing.
        Dialog confirm = dialog();
        assertNotNull(confirm);
        assertEquals(live.getString(R.string.dialogue_content_live),
                ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_no).performClick();
        idle();
        assertNull(dialog());
        assertFalse(live.isFinishing());
        // After "no", 3 s pass and the timer still runs, so the live was not stopped.
        advance(3000);
        assertTrue("the live goes on", live.timerRunning);
        live.onBackPressed();
        idle();
        // A second back press opens the dialog again, and "yes" ends the screen.
        dialog().findViewById(R.id.dialog_yes).performClick();
        idle();
        assertTrue(live.isFinishing());
    }
}
