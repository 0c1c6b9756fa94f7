/*
 * Robolectric tests that start each call screen from the main screen with ScreenSteps and check
 * what it shows, plays and starts. setUp registers a back and a front camera with ShadowCamera
 * before each test, and tearDown clears them so no camera info carries into another test.
 * acceptedVideoCall grants the camera, opens the waiting video call and accepts it, giving the
 * three video-call tests a shared way in. Repeated calls within one test are started again from
 * the same main screen, and the color helper reads a view's solid background color to check
 * toggled states.
 */
package com.belvetor.belvetor.Waiting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.belvetor.belvetor.Accepts.AcceptVideo;
import com.belvetor.belvetor.Activities.ChatActivity;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.ScreenSteps;
import com.belvetor.belvetor.Views.VideoViewFull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import ads.dialog.AdManager;

import data.StaticRoster;

import static com.belvetor.belvetor.ScreenSteps.advance;
import static com.belvetor.belvetor.ScreenSteps.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The waiting call, the waiting video call and the video call, each from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {
    private ScreenSteps steps;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        steps = new ScreenSteps();
        main = steps.main();
        // The phone's cameras: 0 at the back, 1 at the front.
        for (int facing : new int[] {Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int color(View view) {
        // Fails with a ClassCastException unless the background is a GradientDrawable;
        // getDefaultColor reads the color list's default state.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    private AcceptVideo acceptedVideoCall() throws Exception {
        // The waiting video screen previews the front camera, so the permission is granted before
        // the click starts it.
        steps.grantCamera();
        click(main, R.id.video);
        WaitingVideo waiting = steps.follow(WaitingVideo.class);
        click(waiting, R.id.accepts);
        return steps.follow(AcceptVideo.class);
    }

    @Test
    public void theOutgoingCallRingsAndEndsByItselfOrOnDeny() throws Exception {
        click(main, R.id.calling);
        WaitingCall call = steps.follow(WaitingCall.class);
        // The outgoing call shows roster contact 0, with a "+818-" number.
        assertEquals(StaticRoster.getContacts().get(0).label, text(call, R.id.name));
        assertTrue(text(call, R.id.number).startsWith("+818-"));
        advance(1000);
        assertTrue(call.ringtone.player.isPlaying());
        assertFalse(call.isFinishing());
        // 1000 ms plus 5100 ms is 6.1 s in all, so the call has ended by itself; at 1 s it was
        // still open.
        advance(5100);
        assertTrue("ended after at most 6 s", call.isFinishing());

        // A second call from the same main screen, ended at once by the denied button.
        click(main, R.id.calling);
        call = steps.follow(WaitingCall.class);
        click(call, R.id.denied);
        assertTrue(call.isFinishing());
    }

    @Test
    public void theIncomingVideoCallRingsVibratesAndAcceptOrDeny() throws Exception {
        steps.grantCamera();
        click(main, R.id.video);
        WaitingVideo waiting = steps.follow(WaitingVideo.class);
        assertEquals(StaticRoster.getContacts().get(0).label, text(waiting, R.id.name));
        // The number field shows "@" and the contact's label, not a phone number.
        assertEquals("@" + StaticRoster.getContacts().get(0).label, text(waiting, R.id.number));
        advance(2000);
        assertTrue(waiting.ringtone.player.isPlaying());
        assertTrue(shadowOf((Vibrator) steps.app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        // The front camera's preview.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(waiting.camera).isPreviewing());
        click(waiting, R.id.accepts);
        Intent accepted = steps.nextScreen();
        assertEquals(AcceptVideo.class.getName(), accepted.getComponent().getClassName());
        // The accepted video call carries contact 0 under EXTRA_ACCEPT_VIDEO.
        assertEquals(0, accepted.getIntExtra("EXTRA_ACCEPT_VIDEO", -1));
        assertTrue(waiting.isFinishing());

        click(main, R.id.video);
        waiting = steps.follow(WaitingVideo.class);
        click(waiting, R.id.denied);
        assertTrue(waiting.isFinishing());
        // Denying finishes the waiting screen and starts nothing.
        assertNull(steps.nextScreen());
    }

    @Test
    public void theVideoCallSwitchesTheCamera() throws Exception {
        AcceptVideo call = acceptedVideoCall();
        View circle = call.findViewById(R.id.camera_circle);
        // The first click switches to the back camera, toasts it and turns the circle blue; the
        // second returns to the front camera and gray.
        click(call, R.id.rel_camera);
        assertTrue(call.backCamera);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
        assertEquals("Camera back.", ShadowToast.getTextOfLatestToast());
        assertEquals(call.getColor(R.color.screens_blue), color(circle));
        click(call, R.id.rel_camera);
        assertFalse(call.backCamera);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertEquals("Camera front.", ShadowToast.getTextOfLatestToast());
        assertEquals(call.getColor(R.color.screens_gray), color(circle));
    }

    @Test
    public void theVideoCallMutesAndUnmutes() throws Exception {
        AcceptVideo call = acceptedVideoCall();
        View icon = call.findViewById(R.id.ic_micro);
        AudioManager audio = (AudioManager) steps.app.getSystemService(Context.AUDIO_SERVICE);
        // Muting sets the flag, mutes STREAM_MUSIC on the system AudioManager and colors the icon
        // with the decline color; the second click reverses all three, with the accept color.
        click(call, R.id.rel_micro);
        assertTrue(call.muted);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals("Video mute.", ShadowToast.getTextOfLatestToast());
        assertEquals(call.getColor(R.color.screens_decline), color(icon));
        click(call, R.id.rel_micro);
        assertFalse(call.muted);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals(call.getColor(R.color.screens_accept), color(icon));
    }

    @Test
    public void theVideoCallPlaysTheContactsVideoAndDeclineGoesToTheChat() throws Exception {
        AcceptVideo call = acceptedVideoCall();
        // The contact's clip plays full screen in the call.
        VideoViewFull video = call.findViewById(R.id.videoView);
        int clip = call.getResources().getIdentifier("contact_video_0", "raw", call.getPackageName());
        assertEquals("android.resource://" + call.getPackageName() + "/" + clip, shadowOf(video).getVideoURIString());
        // After 2 s the audio controller's session is playing.
        advance(2000);
        assertTrue(call.audioController.session.isPlaying());
        click(call, R.id.rel_denied);
        Intent chat = steps.nextScreen();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Declining the video call opens the chat for contact 0.
        assertEquals(0, chat.getIntExtra("EXTRA_CHAT", -1));
        assertTrue(call.isFinishing());

        // With ads served, a click that the interval skips goes to the chat without an interstitial.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(steps.app);
        // Turns ad serving on with a store install source and an interval of 2, then starts a new
        // accepted video call under those settings.
        prefs.edit().putBoolean("AdServing", true).putBoolean("InstallFromGGPS", true).putInt("IntervalClick", 2).commit();
        call = acceptedVideoCall();
        // The counter is static and can keep a count from earlier clicks, so it is set to 0 to
        // start from a known count.
        AdManager.clickCounter = 0;
        click(call, R.id.rel_denied);
        // One click takes the counter from 0 to 1, and the chat still starts right after it.
        assertEquals(1, AdManager.clickCounter);
        chat = steps.nextScreen();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(call.isFinishing());
    }
}
