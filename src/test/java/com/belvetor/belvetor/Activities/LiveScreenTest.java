package com.belvetor.belvetor.Activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.belvetor.belvetor.R;
import com.belvetor.belvetor.ScreenSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

/** The live screen's jobs (issue 9), each from the main screen with the camera allowed. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreenTest {
    private ActivityLive live;

    @Before
    public void setUp() throws Exception {
        ScreenSteps steps = new ScreenSteps();
        // Frames come as time passes, not all at once: the particle animation of the live never
        // ends, and with frames at once the looper would never be idle.
        ShadowChoreographer.setPaused(true);
        steps.grantCamera();
        click(steps.main(), R.id.live);
        live = steps.follow(ActivityLive.class);
    }

    @Test
    public void timerViewersAndChatLinesRun() {
        assertTrue(live.timerRunning);
        Set<String> counts = new HashSet<>();
        for (int i = 0; i < 5; i++) {
            counts.add(live.counterText.getText().toString());
            advance(3000);
        }
        assertTrue("the viewer count changes: " + counts, counts.size() > 1);
        // 15 s: lines 0, 1 and 2 (each 2 s after its 6 s slot).
        assertEquals(3, live.chatAdapter.getItemCount());
        assertEquals("hi my friend", live.chatAdapter.messages.get(0).type);
        assertEquals("How are you my friend ?", live.chatAdapter.messages.get(1).type);
        advance(6000);
        assertEquals(4, live.chatAdapter.getItemCount());
    }

    @Test
    public void reactionsToggleOneAtATime() {
        click(live, R.id.e_laugh);
        assertTrue(live.flagStrict);
        assertEquals(View.VISIBLE, live.animationView.getVisibility());
        click(live, R.id.e_love);
        assertTrue(live.flagVolatile);
        assertFalse(live.flagStrict);
        click(live, R.id.e_like);
        assertTrue(live.flagInterface);
        assertFalse(live.flagVolatile);
        click(live, R.id.e_like);
        assertFalse(live.flagInterface);
        assertEquals(View.GONE, live.animationView.getVisibility());
    }

    @Test
    public void backAsksBeforeEndingTheLive() {
        live.onBackPressed();
        idle();
        Dialog confirm = dialog();
        assertNotNull(confirm);
        assertEquals(live.getString(R.string.dialogue_content_live),
                ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_no).performClick();
        idle();
        assertNull(dialog());
        assertFalse(live.isFinishing());
        live.onBackPressed();
        idle();
        dialog().findViewById(R.id.dialog_yes).performClick();
        idle();
        assertTrue(live.isFinishing());
    }
}
