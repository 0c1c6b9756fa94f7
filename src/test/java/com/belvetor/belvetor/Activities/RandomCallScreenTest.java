package com.belvetor.belvetor.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The random call, the incoming call and the voice call (issue 7), each from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RandomCallScreenTest {
    private ScreenSteps steps;
    private RandomCallActivity random;

    @Before
    public void setUp() throws Exception {
        steps = new ScreenSteps();
        click(steps.main(), R.id.random);
        random = steps.follow(RandomCallActivity.class);
    }

    @Test
    public void aSlotCountsDownThenTheIncomingCallOpens() {
        click(random, R.id.counter2);
        assertEquals(View.VISIBLE, random.cancel2Button.getVisibility());
        assertEquals(View.GONE, random.call2Button.getVisibility());
        advance(3000);
        assertTrue(random.text2.getText().toString(), random.text2.getText().toString().matches("00:0[6-7]"));
        // Starting slot 1 resets slot 2: 5 s from now the call comes.
        click(random, R.id.counter1);
        assertEquals(View.GONE, random.cancel2Button.getVisibility());
        assertEquals(View.VISIBLE, random.call2Button.getVisibility());
        advance(4000);
        assertNull(steps.nextScreen());
        advance(1500);
        Intent incoming = steps.nextScreen();
        assertEquals(IncomingCall.class.getName(), incoming.getComponent().getClassName());
        int contact = incoming.getIntExtra("EXTRA_INCOMING", -1);
        assertTrue(contact >= 0 && contact < StaticRoster.getContacts().size());
        assertEquals(View.VISIBLE, random.call1Button.getVisibility());
    }

    @Test
    public void theCancelIconStopsTheCountdown() {
        click(random, R.id.counter3);
        advance(2000);
        click(random, R.id.counter_cancel3);
        assertEquals(View.VISIBLE, random.call3Button.getVisibility());
        assertEquals(View.GONE, random.cancel3Button.getVisibility());
        advance(20000);
        assertNull(steps.nextScreen());
    }

    @Test
    public void theIncomingCallRingsShowsTheContactAndAcceptOpensTheCall() throws Exception {
        click(random, R.id.counter1);
        advance(5500);
        IncomingCall incoming = steps.follow(IncomingCall.class);
        int i = incoming.contactIndex;
        assertEquals(StaticRoster.getContacts().get(i).label, ((TextView) incoming.findViewById(R.id.name)).getText().toString());
        String number = new NumberFormatter(steps.app).format(i);
        assertTrue(number, number.startsWith("+818-"));
        assertEquals(number, ((TextView) incoming.findViewById(R.id.number)).getText().toString());
        assertTrue(incoming.ringtone.player.isPlaying());
        Vibrator vibrator = (Vibrator) steps.app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());

        click(incoming, R.id.accepts);
        AcceptCall call = steps.follow(AcceptCall.class);
        assertTrue(incoming.isFinishing());
        assertEquals(i, call.contactIndex);
        assertEquals(StaticRoster.getContacts().get(i).label, ((TextView) call.findViewById(R.id.name)).getText().toString());
        assertTrue(call.voice.player.isPlaying());
        click(call, R.id.denied);
        assertTrue(call.isFinishing());
    }

    @Test
    public void declineClosesTheIncomingCall() throws Exception {
        IncomingCall incoming = steps.open(new Intent(steps.app, IncomingCall.class).putExtra("EXTRA_INCOMING", 3));
        click(incoming, R.id.denied);
        assertTrue(incoming.isFinishing());
        assertNull(steps.nextScreen());
    }
}
