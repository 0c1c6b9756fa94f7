/*
 * Shows an incoming video call screen for the roster contact given by the EXTRA_INCOMING_VIDEO
 * index, with the screen kept on, a ringtone, a repeating vibration and a front-camera preview in
 * a SurfaceView. The camera is opened during setup and again on each resume, and released on pause
 * and destroy; openCamera releases first, so at most one camera is held. restartPreview needs both
 * the camera and the surface holder, and surfaceChanged calls it again whenever the surface
 * changes. Accept starts AcceptVideo with the same index and finishes; decline finishes, and back
 * is ignored.
 */
package com.belvetor.belvetor.Waiting;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.Accepts.AcceptVideo;
import com.belvetor.belvetor.R;

import data.StaticRoster;

import imaging.ImageOptions;

import java.io.IOException;

import logging.LogDispatcher;
import logging.LogRecord;
import logging.LogSession;

import crash.CrashReporter;

import media.RingPlayer;

public class WaitingVideo extends AppCompatActivity implements SurfaceHolder.Callback {
    public LinearLayout deniedButton;
    public LinearLayout acceptButton;
    public SurfaceHolder surfaceHolder;
    public RingPlayer ringtone;
    public ImageView profileImage;
    public int contactIndex; public static final int zeroValue = 0x0;
    public TextView nameView, numberView;
    public android.hardware.Camera camera;
    public Vibrator vibrator;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_waiting_video);
        try {
            FirebaseAnalytics.getInstance(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            contactIndex = getIntent().getIntExtra("EXTRA_INCOMING_VIDEO",zeroValue);
            ringtone = new RingPlayer(getApplicationContext(), R.raw.ring_call);
            setupViews();
        } catch (Exception exception) {
            CrashReporter reporter = CrashReporter.getInstance();
            String message = "something wrong in " + getClass().getSimpleName() + " : " + exception;
            LogSession session = reporter.session;
            long elapsed = System.currentTimeMillis() - session.startTime;
            LogDispatcher dispatcher = session.dispatcher;
            LogRecord record = new LogRecord(dispatcher, elapsed, message);
            dispatcher.worker.submit(record);
        }
    }

    public final void setupViews(){
        // The field set here lets onPause and onDestroy cancel the vibration.
        startVibration();
        acceptButton = (LinearLayout) findViewById(R.id.accepts);
        deniedButton = (LinearLayout) findViewById(R.id.denied);
        profileImage = (ImageView) findViewById(R.id.profile);
        nameView = (TextView) findViewById(R.id.name);
        numberView = (TextView) findViewById(R.id.number);
        Glide.with(getApplicationContext())
                .load(StaticRoster.avatarFor(contactIndex))
                .apply(ImageOptions.defaults)
                .into(profileImage);
        nameView.setText(StaticRoster.getContacts().get(contactIndex).label);
        // Shows "@" followed by the contact's name.
        numberView.setText("@" + StaticRoster.getContacts().get(contactIndex).label);
        // surface :
        try {
            SurfaceView surfaceVideo = findViewById(R.id.surfaceVideo);
            surfaceHolder = surfaceVideo.getHolder();
            surfaceHolder.addCallback(this);
            // This type is ignored on API 11 and later, where it is set automatically.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // Errors from the surface or camera setup are swallowed, so the buttons below still
            // get their listeners.
            openCamera(1);
        } catch (Exception ignored) {}
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(),AcceptVideo.class);
                intent.putExtra("EXTRA_ACCEPT_VIDEO",contactIndex);
                startActivity(intent);
                // finish removes this screen once AcceptVideo starts, so backing out of the call
                // does not return here.
                finish();
            }
        });
        deniedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
    }

    public final void openCamera(int i){
        try {
            // Releasing first keeps a reopen, as in onResume after onCreate, from leaving the old
            // camera open.
            releaseCamera();
            int i2 = -1;
            int numOfCameras = android.hardware.Camera.getNumberOfCameras();
            android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            int i3 = 0;
            while (true) {
                if (i3 >= numOfCameras) {
                    break;
                }
                android.hardware.Camera.getCameraInfo(i3, cameraInfo);
                // Facing 1 is CameraInfo.CAMERA_FACING_FRONT; the loop keeps the first such
                // camera, and i2 stays -1 if none faces front.
                if (cameraInfo.facing == 1) {
                    i2 = i3;
                    break;
                }
                i3++;
            }
            // A RuntimeException from open or from the preview is swallowed by the catch below.
            camera = android.hardware.Camera.open(i2);
            // Rotates the preview 90 degrees for a portrait screen.
            camera.setDisplayOrientation(90);
            restartPreview();
        }catch (RuntimeException runtimeException){}
    }
    public final void releaseCamera() {
        android.hardware.Camera camera2 = this.camera;
        if (camera2 != null) {
            // The preview is stopped before release, and nulling the field makes later null checks
            // skip the camera.
            camera2.stopPreview();
            camera.release();
            camera = null;
        }
    }
    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        try {
            if (camera != null) {
                // Rebuilds the preview for the new surface size or format; if that throws, the
                // camera is released.
                restartPreview();
            }
        }catch (Exception exception){
            releaseCamera();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Camera camera = this.camera;
        if (camera != null) {
            // The surface is gone, so the preview stops; the camera itself stays open until pause
            // or destroy.
            camera.stopPreview();
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        MediaPlayer mediaPlayer = this.ringtone.player;
        try {
            mediaPlayer.stop();
            mediaPlayer.release();
        } catch (Exception ignored) {
        }
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
        releaseCamera();
    }


    @Override
    public final void onPause() {
        super.onPause();
        this.ringtone.pause();
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
        // Frees the camera while the activity is in the background; onResume opens it again.
        releaseCamera();
    }


    @Override
    public final void onResume() {
        super.onResume();
        this.ringtone.resume();
        startVibration();
        openCamera(1);
    }

    @Override
    public final void onBackPressed() {

    }

    public final void startVibration(){
        vibrator = (Vibrator) getSystemService("vibrator");
        // Same pattern as the incoming call screen: off and on times starting with a 60 ms pause,
        // repeated from index 0 until cancel is called.
        long[] jArr = {60, 120, 180, 240, 300, 360, 420, 480};
        if (vibrator != null) {
            vibrator.vibrate(jArr, 0);
        }
    }

    public final void restartPreview(){
        if (this.camera != null && surfaceHolder != null) {
            camera.stopPreview();
            android.hardware.Camera.Parameters parameters = this.camera.getParameters();
            // Uses the first size in the supported list without matching it to the surface.
            android.hardware.Camera.Size size = parameters.getSupportedPreviewSizes().get(0);
            parameters.setPreviewSize(size.width, size.height);
            camera.setParameters(parameters);
            this.camera.setDisplayOrientation(90);
            try {
                // An IOException here is ignored, and startPreview still runs.
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException ignored) {
            }
            camera.startPreview();
        }
    }

}
