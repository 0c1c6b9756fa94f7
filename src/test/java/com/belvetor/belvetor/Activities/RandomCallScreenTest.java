/*
 * Robolectric tests that drive the random-call screen from the main screen through to the incoming
 * call and the voice call, using ScreenSteps for clicks, looper time and started screens. setUp
 * runs before every test, clicking the main screen's random button and opening the screen that
 * click started, so each test begins on that screen, held in random. The incomingCall helper
 * starts slot 1 and runs its countdown past its end, giving both call tests one way in. Time moves
 * only through advance, which runs the main looper in 100 ms steps, and nextScreen reports a
 * started screen without opening it.
 */
package com.belvetor.belvetor.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetor.belvetor.Accepts.AcceptCall;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.ScreenSteps;
import com.belvetor.belvetor.Waiting.IncomingCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import data.StaticRoster;
import formatting.NumberFormatter;

import static com.belvetor.belvetor.ScreenSteps.advance;
import static com.belvetor.belvetor.ScreenSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The random call, the incoming call and the voice call, each from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RandomCallScreenTest {
    /**
     * A fresh ScreenSteps per test; its constructor stores the privacy consent and makes every
     * sound the player opens last one second.
     */
    private ScreenSteps steps;
    private RandomCallActivity random;

    @Before
    public void setUp() throws Exception {
        steps = new ScreenSteps();
        click(steps.main(), R.id.random);
        // follow fails unless the click started RandomCallActivity, then builds that activity from
        // the started intent, so the test holds it directly.
        random = steps.follow(RandomCallActivity.class);
    }

    @Test
    public void eachSlotCountsDownFromItsStringThenTheIncomingCallOpens() {
        // Parallel arrays: index k picks one slot's button, label string, starting seconds,
        // countdown text, call icon and cancel icon.
        int[] slots = {R.id.counter1, R.id.counter2, R.id.counter3, R.id.counter4};
        int[] labels = {R.string.button_counter1, R.string.button_counter2, R.string.button_counter3, R.string.button_counter4};
        int[] seconds = {5, 10, 15, 20};
        TextView[] texts = {random.text1, random.text2, random.text3, random.text4};
        ImageView[] calls = {random.call1Button, random.call2Button, random.call3Button, random.call4Button};
        ImageView[] cancels = {random.cancel1Button, random.cancel2Button, random.cancel3Button, random.cancel4Button};
        for (int k = 0; k < 4; k++) {
            // The label must begin with the slot's two-digit seconds, e.g. "05" for slot 1 and
            // "20" for slot 4, tying the string to the countdown length checked below.
            assertTrue(random.getString(labels[k]).startsWith(String.format("%02d", seconds[k])));
            click(random, slots[k]);
            advance(1000);
            // A second later the slot shows a second less (whole seconds, rounded down).
            String shown = texts[k].getText().toString();
            // Two values are accepted, e.g. 00:04 or 00:03 for slot 1 after 1000 ms, giving the
            // tick at the one-second mark a second of slack.
            assertTrue(shown, shown.matches(String.format("00:(%02d|%02d)", seconds[k] - 1, seconds[k] - 2)));
            assertEquals(View.VISIBLE, texts[k].getVisibility());
            assertEquals(View.VISIBLE, cancels[k].getVisibility());
            assertEquals(View.GONE, calls[k].getVisibility());
            if (k > 0) {
                // Starting this slot reset the one counting before.
                assertEquals(View.VISIBLE, calls[k - 1].getVisibility());
                assertEquals(View.GONE, cancels[k - 1].getVisibility());
                assertEquals(View.GONE, texts[k - 1].getVisibility());
            }
        }
        // Only slot 4 counts: nothing comes before its 20 s.
        advance(18000);
        // Slot 4 started 1000 ms before plus 18000 ms now, so about 1 s of its 20 s is left: 00:01
        // or 00:00.
        assertTrue(random.text4.getText().toString().matches("00:0[01]"));
        assertNull(steps.nextScreen());
        // 1100 ms more puts slot 4 at about 20.1 s, past its end, so the incoming call has
        // started.
        advance(1100);
        Intent incoming = steps.nextScreen();
        assertEquals(IncomingCall.class.getName(), incoming.getComponent().getClassName());
        // The default -1 fails the range check, so the extra must be present and must index a
        // roster contact.
        int contact = incoming.getIntExtra("EXTRA_INCOMING", -1);
        assertTrue(contact >= 0 && contact < StaticRoster.getContacts().size());
        // Once the call starts, slot 4 is back in its idle state: call icon shown, cancel icon
        // hidden.
        assertEquals(View.VISIBLE, random.call4Button.getVisibility());
        assertEquals(View.GONE, random.cancel4Button.getVisibility());
    }

    @Test
    public void theCancelIconStopsTheCountdown() {
        click(random, R.id.counter3);
        advance(2000);
        // Cancel comes 2 s into slot 3's 15 s countdown.
        click(random, R.id.counter_cancel3);
        assertEquals(View.VISIBLE, random.call3Button.getVisibility());
        assertEquals(View.GONE, random.cancel3Button.getVisibility());
        assertEquals(View.GONE, random.text3.getVisibility());
        // 20 s is longer than slot 3's 15 s, so a countdown still running would have started a
        // screen by now.
        advance(20000);
        assertNull(steps.nextScreen());
    }

    /** Slot 1 counts down and its incoming call opens. */
    private IncomingCall incomingCall() throws Exception {
        click(random, R.id.counter1);
        // Slot 1 lasts 5 s; 5100 ms passes its end by 100 ms, so the incoming call has been
        // started.
        advance(5100);
        return steps.follow(IncomingCall.class);
    }

    private String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Glide decodes the avatar off the main thread and sets it on the main thread. */
    private void assertAvatar(ImageView avatar) throws InterruptedException {
        // Up to 100 rounds of 20 ms real sleep (about 2 s), each idling the main looper so a
        // result posted back from the decoding thread is applied; the loop ends early once a
        // drawable is set.
        for (int i = 0; i < 100 && avatar.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("avatar loaded", avatar.getDrawable());
    }

    @Test
    public void theIncomingCallRingsShowsTheContactAndAcceptOrDecline() throws Exception {
        IncomingCall incoming = incomingCall();
        // The test does not fix the contact, so it reads the index from the screen and checks the
        // name and number against the roster entry at that index.
        int i = incoming.contactIndex;
        assertEquals(StaticRoster.getContacts().get(i).label, text(incoming, R.id.name));
        // NumberFormatter on the application gives the expected number for index i; it must carry
        // the "+818-" prefix and match the shown number.
        String number = new NumberFormatter(steps.app).format(i);
        assertTrue(number, number.startsWith("+818-"));
        assertEquals(number, text(incoming, R.id.number));
        assertAvatar(incoming.profileImage);
        // After 2 s of looper time the ringtone plays and the shadow vibrator reports vibrating.
        advance(2000);
        assertTrue(incoming.ringtone.player.isPlaying());
        Vibrator vibrator = (Vibrator) steps.app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // Declining finishes the screen and starts nothing.
        click(incoming, R.id.denied);
        assertTrue(incoming.isFinishing());
        assertNull(steps.nextScreen());

        // A second incoming call from the same random screen, this time accepted.
        incoming = incomingCall();
        click(incoming, R.id.accepts);
        Intent accepted = steps.nextScreen();
        assertEquals(AcceptCall.class.getName(), accepted.getComponent().getClassName());
        // The accepted call carries the same contact index under EXTRA_ACCEPT_CALL.
        assertEquals(incoming.contactIndex, accepted.getIntExtra("EXTRA_ACCEPT_CALL", -1));
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void theVoiceCallShowsTheContactAndEnds() throws Exception {
        IncomingCall incoming = incomingCall();
        click(incoming, R.id.accepts);
        // follow opens AcceptCall from the intent the accept click started.
        AcceptCall call = steps.follow(AcceptCall.class);
        int i = incoming.contactIndex;
        assertEquals(i, call.contactIndex);
        assertEquals(StaticRoster.getContacts().get(i).label, text(call, R.id.name));
        assertEquals(new NumberFormatter(steps.app).format(i), text(call, R.id.number));
        assertAvatar((ImageView) call.findViewById(R.id.profile));
        // After 3 s the voice clip is playing; the denied button then finishes the call screen.
        advance(3000);
        assertTrue(call.voice.player.isPlaying());
        click(call, R.id.denied);
        assertTrue(call.isFinishing());
    }
}
