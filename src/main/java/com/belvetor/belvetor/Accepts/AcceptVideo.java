/*
 * Shows the local camera preview behind three controls: deny, camera switch and microphone mute.
 * The deny control opens ChatActivity with the incoming mode, directly or through the ad managers.
 * Whichever camera backCamera names is closed in onPause and reopened in onResume. The surface
 * callbacks start and stop its preview. The AudioController session saves its playback position in
 * onPause and seeks back to it in onResume.
 */
package com.belvetor.belvetor.Accepts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.Activities.ChatActivity;
import com.belvetor.belvetor.R;

import crash.CrashReporter;

import java.io.IOException;

import logging.LogDispatcher;
import logging.LogRecord;
import logging.LogSession;

import video.VideoCallSession;

import audio.AudioController;

import ads.dialog.AdManager;

import storage.AdPrefs;


public class AcceptVideo extends AppCompatActivity implements SurfaceHolder.Callback {

    /**
     * Fallback for acceptMode when the starting intent carries no "EXTRA_ACCEPT_VIDEO" extra.
     */
    public static final int DEFAULT_INT = 0 ;
    /**
     * Read from the intent in onCreate, handed to AudioController, and forwarded to ChatActivity
     * as "EXTRA_CHAT" when the deny control is tapped.
     */
    public int acceptMode;

    // base multimedia
    public SurfaceHolder surfaceHolder;
    /**
     * The open camera, or null. openCamera releases the previous one before opening, and
     * releaseCamera sets this back to null, so the null checks here mean "no camera held".
     */
    public Camera camera;
    /**
     * Starts false, so the first tap on the microphone control mutes.
     */
    public boolean muted = false;

    // design
    public RelativeLayout deniedLayout;
    public RelativeLayout cameraLayout;
    public RelativeLayout microLayout;
    public ImageView microIcon;
    /**
     * Which side is selected. onResume reopens that side, and the toggle flips it only after the
     * new camera has opened.
     */
    public boolean backCamera = false;
    public AdManager adManager;
    public AudioController audioController;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_videos);
        // Created outside the try block, so onResume and onDestroy have an AdManager even when the
        // setup below fails.
        this.adManager = new AdManager(this);
        try {
            FirebaseAnalytics firebaseAnalytics;
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            acceptMode = getIntent().getIntExtra("EXTRA_ACCEPT_VIDEO",DEFAULT_INT);
            bindViews();
            // If anything above throws first, audioController stays null, which is why onPause,
            // onResume and onDestroy test it before use.
            audioController = new AudioController(this, acceptMode);
        }catch (Exception e){
            // A setup failure is not rethrown: it becomes a LogRecord on the crash reporter's
            // dispatcher, and the activity stays on screen with whatever was bound.
            CrashReporter crashReporter = CrashReporter.getInstance();
            String message = "something wrong in "+ this.getClass().getSimpleName() + " : "+ e;
            LogSession session = crashReporter.session;
            // Time is relative to the crash session start, e.g. a session started at 1000 ms and
            // now 4500 ms gives 3500.
            long timestamp = System.currentTimeMillis() - session.startTime;
            LogDispatcher dispatcher = session.dispatcher;
            LogRecord record = new LogRecord(dispatcher, timestamp, message);
            dispatcher.worker.submit(record);
        }

    }



    /**
     * Finds the controls, hooks the camera surface and attaches the three click handlers. The
     * holder must be stored before openCamera runs, because startPreview does nothing while
     * surfaceHolder is null.
     */
    public final void bindViews(){
        deniedLayout = findViewById(R.id.rel_denied);
        cameraLayout = findViewById(R.id.rel_camera);
        microLayout = findViewById(R.id.rel_micro);
        microIcon = findViewById(R.id.ic_micro);

    try {
        SurfaceView surfaceView = findViewById(R.id.cameraFrame);
        this.surfaceHolder = surfaceView.getHolder();
        this.surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Opening here may happen before the surface has a size; surfaceChanged restarts the
        // preview once it does.
        openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }catch (Exception e){}

        deniedLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same intent is used on every ad path below, so the chat always receives the
                // current acceptMode.
                final Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
                intent.putExtra("EXTRA_CHAT", acceptMode);

                // interstitial only when every ad flag allows it, on every n-th click if a frequency is set
                AdManager manager = adManager;
                AdPrefs adPrefs = manager.storage;
                // Five flags are checked in turn (AdServing on, WhiteAdChecker off,
                // InstallFromGGPS on, not blocked, SafeInterstitialAdMob off); any one failing
                // falls to openWithAd.
                if (adPrefs.preferences.getBoolean("AdServing", false)) {
                    SharedPreferences preferences = adPrefs.preferences;
                    if (!preferences.getBoolean("WhiteAdChecker", false)) {
                        if (preferences.getBoolean("InstallFromGGPS", false)) {
                            if (!adPrefs.isBlocked()) {
                                if (!manager.storage.preferences.getBoolean("SafeInterstitialAdMob", false)) {
                                    ads.ui.AdManager launcher = manager.loader;
                                    int frequency = manager.interstitialFrequency;
                                    // Zero frequency skips the modulo, which would otherwise
                                    // divide by zero, and shows the interstitial on every tap.
                                    if (frequency != 0) {
                                        // clickCounter is static, so it counts across AdManager
                                        // instances. With frequency 3: taps one and two open the
                                        // chat directly, and tap three makes the counter 3, 3 % 3
                                        // == 0, so it resets to 0 and shows the interstitial.
                                        if (++AdManager.clickCounter % frequency == 0) {
                                            AdManager.clickCounter = 0;
                                            launcher.showInterstitialOrStart(intent, true);
                                        } else {
                                            // No interstitial on this click: the chat opens without one.
                                            startActivity(intent);
                                            // Finishing removes this screen, so returning from the
                                            // chat does not land back on the call.
                                            finish();
                                        }
                                    } else {
                                        launcher.showInterstitialOrStart(intent, true);
                                    }
                                } else {
                                    manager.openWithAd(intent, true);
                                }
                            } else {
                                manager.openWithAd(intent, true);
                            }
                        } else {
                            manager.openWithAd(intent, true);
                        }
                    } else {
                        manager.openWithAd(intent, true);
                    }
                } else {
                    manager.openWithAd(intent, true);
                }
            }
        });

        // Switches between front and back camera and reports the result with a toast.
        cameraLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (backCamera){
                        openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
                        // openCamera swallows RuntimeException and leaves camera null, so this
                        // throw is what routes a failed open to the "Camera blocked." toast while
                        // backCamera keeps its old value.
                        if (camera == null) throw new IllegalStateException("Camera unavailable");
                        backCamera = false;
                        findViewById(R.id.camera_circle).setBackgroundResource(R.drawable.sp_oval_gray);
                        showToast("Camera front.");

                    } else {
                        openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
                        if (camera == null) throw new IllegalStateException("Camera unavailable");
                        backCamera = true;
                        findViewById(R.id.camera_circle).setBackgroundResource(R.drawable.sp_oval_bleu);
                        showToast("Camera back.");
                    }
                }catch (Exception e){
                    showToast("Camera blocked.");
                }
            }
        });

        microLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muted){
                    // The flag and icon change before any audio call, so the control toggles
                    // visually even if adjusting the volume fails.
                    muted = false;
                    microIcon.setBackgroundResource(R.drawable.ic_mic_on);
                    AudioController controller = audioController;
                    try {
                        AudioManager audioManager = controller.audioManager;
                        if (audioManager != null) {
                            // The stream-specific call is used from API 23 on; older devices
                            // adjust whichever stream the system picks.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_SHOW_UI);
                            } else {
                                audioManager.adjustVolume(AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_SHOW_UI);
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        // fall back to the session volume when the stream can't be adjusted
                        try {
                            VideoCallSession session = controller.session;
                            session.setVolume(100.0F);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }else {
                    // Only the mute branch shows a toast; unmuting is silent.
                    muted = true;
                    showToast("Video mute.");
                    microIcon.setBackgroundResource(R.drawable.ic_mic_off);
                    AudioController controller = audioController;
                    try {
                        AudioManager audioManager = controller.audioManager;
                        if (audioManager != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI);
                            } else {
                                audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI);
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        // fall back to the session volume when the stream can't be adjusted
                        try {
                            VideoCallSession session = controller.session;
                            session.setVolume(-100.0F);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    /**
     * Leaving the screen is through the deny control, which starts the chat.
     */
    @Override
    public final void onBackPressed() {
        /* disable back key;*/
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The session is disconnected before it is released. Its exceptions are ignored so the
        // camera and ads are still released.
        VideoCallSession session = audioController == null ? null : audioController.session;
        if (session != null) {
            try {
                session.disconnect();
                session.release();
            } catch(Exception ignored) {
            }
        }
        releaseCamera();
        try {
            this.adManager.release();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Frees the camera for other apps while this screen is hidden, and pauses the call's video.
     */
    @Override
    public final void onPause() {
        super.onPause();
        releaseCamera();
        AudioController controller = this.audioController;
        VideoCallSession session = controller == null ? null : controller.session;
        if (session != null) {
            try {
                // The position is saved only when a video source is set and the session is
                // playing.
                if (controller.videoSource != null && session.isPlaying()) {
                    // remember the playback position to restore it in onResume
                    AudioController.savedPosition = session.getPosition();
                    session.setPlaying(false);
                    session.applyState();
                }
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Reopens the same side that was active before the pause.
        if (backCamera){
            openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }else {
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        AudioController controller = this.audioController;
        VideoCallSession session = controller == null ? null : controller.session;
        if (session != null) {
            try {
                // Unlike onPause, isPlaying is not checked, so playback starts whenever a video
                // source is set, from the static savedPosition at the current index.
                if (controller.videoSource != null) {
                    long position = AudioController.savedPosition;
                    session.seekTo(session.getIndex(), position);
                    session.setPlaying(true);
                    session.applyState();
                }
            } catch (Exception ignored) {
            }
        }
        try {
            this.adManager.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preview start waits for surfaceChanged, which follows creation and supplies the size.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        try {
            if (this.camera != null){
                startPreview();
            }
        } catch (Exception e) {
            releaseCamera();
        }
    }

    /**
     * Stops the preview only; the camera stays open until onPause or a camera switch releases it.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (this.camera != null){
            this.camera.stopPreview();
        }
    }

    /**
     * Safe to call repeatedly: the null check makes a second call a no-op.
     */
    public final void releaseCamera(){
        if (this.camera != null){
            this.camera.stopPreview();
            this.camera.release();
            this.camera = null;
        }
    }

    /**
     * Any id other than CAMERA_FACING_FRONT is treated as a request for the back camera. Each
     * branch opens the first camera whose facing matches. For example, with index 0 back and index
     * 1 front, a front request skips 0 and opens 1.
     */
    public final void openCamera(final int cameraId){
        Camera.CameraInfo cameraInfo;

        try{
            // The previous camera is released first, because Camera.open fails while this process
            // still holds a camera.
            releaseCamera();
            if (cameraId != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                int index = 0;
                int defaultId = -1;
                final int numberOfCameras = Camera.getNumberOfCameras();
                cameraInfo = new Camera.CameraInfo();
                while(index < numberOfCameras) {
                    Camera.getCameraInfo(index, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        defaultId = index;
                        break;
                    }
                    ++index;
                }
                // If no camera matched, defaultId is still -1. Camera.open then throws a
                // RuntimeException, which is caught below and leaves camera null.
                this.camera = Camera.open(defaultId);
            } else {
                int index = 0;
                int defaultId = -1;
                final int numberOfCameras = Camera.getNumberOfCameras();
                cameraInfo = new Camera.CameraInfo();
                while(index < numberOfCameras) {
                    Camera.getCameraInfo(index, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        defaultId = index;
                        break;
                    }
                    ++index;
                }
                this.camera = Camera.open(defaultId);
            }
            // Rotates the preview by 90 degrees for portrait display.
            this.camera.setDisplayOrientation(90);
            startPreview();
        }catch (RuntimeException ignored){
        }
    }

    /**
     * Does nothing until both the camera and the surface holder exist.
     */
    public final void startPreview(){
        if (this.camera != null && this.surfaceHolder != null){
            // The preview is stopped before the size changes, since Camera requires a stopped
            // preview to change the preview size.
            this.camera.stopPreview();

            Camera.Parameters p = camera.getParameters();
            // Takes the first entry of the supported list, whatever size the device lists first.
            Camera.Size preferredPraviewSize = p.getSupportedPreviewSizes().get(0);
            p.setPreviewSize(preferredPraviewSize.width, preferredPraviewSize.height);

            camera.setParameters(p);
            camera.setDisplayOrientation(90);

            try {
                // If attaching the surface throws IOException, the preview is still started below.
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException ignored) {
            }
            camera.startPreview();
        }
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    public final void showToast(String text){
        Toast.makeText(getApplicationContext(),text,Toast.LENGTH_SHORT).show();
    }

}
