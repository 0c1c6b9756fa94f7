/*
 * Simulates a live session over the front camera preview. It runs an elapsed-time chronometer, a
 * viewer counter that changes every 3 s, and fixed chat lines posted 6 s apart. All delayed work
 * goes through one Handler, so onPause cancels it with a single call. onResume reschedules the
 * chat lines from the first, reposts the counter, restarts the chronometer from elapsedTime and
 * reopens the camera. The reaction buttons use the listener classes built with this activity. Back
 * opens a confirmation dialog whose "yes" button stops the timers and calls openWithAd.
 */
package com.belvetor.belvetor.Activities;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.Views.AnimationObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import crash.CrashReporter;

import logging.LogDispatcher;
import logging.LogRecord;
import logging.LogSession;

import media.RingPlayer;

import ads.dialog.AdManager;

import app.chat.view.ChatAdapter;

import app.listeners.LiveDelayedRunnable;
import app.listeners.LiveLaughClickListener;
import app.listeners.LiveLikeClickListener;
import app.listeners.LiveToggleListener;

public class ActivityLive extends AppCompatActivity implements SurfaceHolder.Callback {

    public static final int ZERO_VALUE = 0 ;
    /**
     * Carries both the viewer counter loop and every chat-line runnable, so
     * removeCallbacksAndMessages(null) cancels them together.
     */
    public final Handler handler = new Handler();
    public final Random random = new Random();
    public AnimationObject animationView;
    public boolean flagStrict = false;
    public boolean flagVolatile = false;
    public boolean flagInterface = false;
    public int reactionCount;
    /** The contact who sends the live chat line being added (LiveMessageRunnable). */
    public int selectedIndex;


    public Chronometer timer;
    /**
     * Guards pauseTimer and onResume so the chronometer is never started twice or stopped while
     * stopped.
     */
    public boolean timerRunning;
    /**
     * Milliseconds shown by the chronometer at the last pause. onResume subtracts it from the new
     * base so counting continues where it stopped.
     */
    public long elapsedTime;

    public ImageView likeButton;
    public ImageView laughButton;
    public ImageView loveButton;

    public AlertDialog confirmDialog;
    public TextView counterText;
    /**
     * Incremented on each counter tick and never reset here, so once it passes 150 the counter
     * stays stopped across later resumes.
     */
    public int messageCount = 0;
    /** The viewer counter's loop (onCreate), posted on every resume. */
    public Runnable viewerCounter;

    public RecyclerView chatList;
    public ChatAdapter chatAdapter;

    public AdManager adManager;
    public RingPlayer ringPlayer;
    /**
     * The front camera opened by initCamera, or null.
     */
    public Camera camera;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        this.adManager = new AdManager(this);
        this.adManager.init();

        try {
            FirebaseAnalytics firebaseAnalytics;
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        animationView = findViewById(R.id.animation);

        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ActivityLive.this.getApplicationContext());
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        // The ring player is stopped in onPause and its MediaPlayer is released in onDestroy.
        ringPlayer = new RingPlayer(getApplicationContext(),R.raw.ring_live,0);

        counterText = findViewById(R.id.counter);
        timer = findViewById(R.id.chronometer);
        laughButton = findViewById(R.id.e_laugh);
        loveButton = findViewById(R.id.e_love);
        likeButton = findViewById(R.id.e_like);

        chatList = findViewById(R.id.recycler_live);
        chatList.setLayoutManager(new LinearLayoutManager(this));
        chatList.setHasFixedSize(true);

        chatAdapter = new ChatAdapter(this,ZERO_VALUE);

        chatList.setAdapter(chatAdapter);
        // Only a starting value: onResume resets the base from elapsedTime before starting.
        timer.setBase(SystemClock.elapsedRealtime());

        // The runnable re-posts itself every 3000 ms while messageCount is below 150. That gives
        // 150 updates of a random value from 0 to 149, about 7.5 minutes. onResume posts it, so it
        // goes on after onPause has cleared the handler.
        viewerCounter = new Runnable() {
            @Override
            public void run() {
                if (messageCount++ < 150){
                    handler.postDelayed(this , 3000);
                    counterText.setText(String.valueOf(random.nextInt(150)));
                }
            }
        };


        laughButton.setOnClickListener(new LiveLaughClickListener(this));
        loveButton.setOnClickListener(new LiveToggleListener(this));
        likeButton.setOnClickListener(new LiveLikeClickListener(this));
        }catch (Exception e){
            // Setup failures are logged through the crash reporter's dispatcher, with time
            // measured from the session start, and are not rethrown.
            CrashReporter crashReporter = CrashReporter.getInstance();
            String message = "something wrong in "+ this.getClass().getSimpleName() + " : "+ e;
            LogSession session = crashReporter.session;
            long timestamp = System.currentTimeMillis() - session.startTime;
            LogDispatcher dispatcher = session.dispatcher;
            LogRecord record = new LogRecord(dispatcher, timestamp, message);
            dispatcher.worker.submit(record);
        }
    }

    /**
     * The loop stops at the first front-facing camera that opens. camera holds that camera, or
     * null if none opened.
     */
    public final void initCamera(){
        // Runs on every resume. The surface callback registered here starts the preview in
        // surfaceChanged.
        try {
            SurfaceView cameraFrame = findViewById(R.id.cameraFrame);
            cameraFrame.getHolder().addCallback(this);
            cameraFrame.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int startCameraId = 0; startCameraId < numberOfCameras; ++startCameraId) {
                Camera.getCameraInfo(startCameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                    try {
                        // A front camera that throws on open is skipped, and the loop tries the
                        // next index.
                        camera = Camera.open(startCameraId);
                        break;
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview before releasing, and sets camera to null so the surface callbacks see
     * that no camera is held.
     */
    public final void releaseCamera(){
        if (camera != null){
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Stopping and releasing the ring player's MediaPlayer has its own try block, so a failure
     * there does not skip the handler, timer, camera and ad cleanup.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {

            MediaPlayer mediaPlayer = ringPlayer.player;
            try {
                mediaPlayer.stop();
                mediaPlayer.release();
            } catch (Exception ignored) {
            }
            handler.removeCallbacksAndMessages(null);
            pauseTimer();
            releaseCamera();

            if (adManager != null) {
                adManager.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Stops the ring, cancels all pending counter and chat posts, saves the chronometer time and
     * frees the camera.
     */
    @Override
    public final void onPause() {
        super.onPause();

        try {
            ringPlayer.stop();
            handler.removeCallbacksAndMessages(null);
            pauseTimer();
            releaseCamera();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // onPause dropped the pending chat posts, so the whole set is posted again from the
            // first line.
            scheduleChatReplies();
            handler.post(viewerCounter);
            try {
                if (!timerRunning) {
                    // Example: paused at 42 000 ms elapsed and resumed when elapsedRealtime is 100
                    // 000, the base becomes 58 000, so the display continues at 00:42.
                    timer.setBase(SystemClock.elapsedRealtime() - elapsedTime);
                    timer.start();
                    timerRunning = true;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            initCamera();
            if (adManager != null) {
                adManager.resume();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The timerRunning check keeps a second call from overwriting elapsedTime. This matters
     * because pauseTimer is reached from onPause, onDestroy and the dialog's "yes" button.
     */
    public final void pauseTimer() {
       try {
           if (timerRunning) {
               timer.stop();
               // Elapsed time is the current clock minus the chronometer base, e.g. 100 000 − 58
               // 000 = 42 000 ms.
               elapsedTime = SystemClock.elapsedRealtime() - timer.getBase();
               timerRunning = false;
           }
       }catch (Exception e){
           e.printStackTrace();
       }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    /**
     * The camera is configured and started here, once the surface has its size. On failure the
     * camera is released.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        try {
            if (camera != null) {
                Camera.Parameters p = camera.getParameters();
                // Uses the first entry of the device's supported preview sizes.
                Camera.Size preferredPraviewSize = p.getSupportedPreviewSizes().get(0);
                p.setPreviewSize(preferredPraviewSize.width, preferredPraviewSize.height);
                camera.setParameters(p);
                camera.setDisplayOrientation(90);
                try {
                    camera.setPreviewDisplay(surfaceHolder);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                camera.startPreview();
            }
        } catch (Exception e) {
            releaseCamera();
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releases the camera fully; initCamera on the next resume opens it again.
        releaseCamera();
    }


    @Override
    public final void onBackPressed() {
        try {
            // If building or showing the dialog throws, the catch falls back to the default back
            // behaviour and finishes.
            showExitDialog();
        }catch (Exception e){
            super.onBackPressed();
            finish();
        }
    }

    public final void showExitDialog(){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // Inflated with no parent because the dialog supplies its own window.
        final View dialogueView = getLayoutInflater().inflate(R.layout.dialogue_confirmation, null);

        // Not cancelable, so only the "yes" and "no" buttons close it.
        dialogBuilder.setView(dialogueView).setCancelable(false);
        confirmDialog = dialogBuilder.create();
        confirmDialog.show();
        // Runs after show(), when the dialog window exists. requireNonNull turns a missing window
        // into an exception that onBackPressed catches.
        Objects.requireNonNull(confirmDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        final TextView textViewContent = dialogueView.findViewById(R.id.dialog_content);
        textViewContent.setText(getResources().getString(R.string.dialogue_content_live));

        Button buttonYes = dialogueView.findViewById(R.id.dialog_yes);
        buttonYes.setBackgroundResource(R.drawable.sp_confirmation_red);

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmDialog != null){
                    confirmDialog.cancel();
                }
                // Pending counter and chat posts are cancelled and the chronometer is stopped
                // before control goes to the ad manager with no intent.
                handler.removeCallbacksAndMessages(null);
                pauseTimer();
                adManager.openWithAd(null, true);


            }
        });

        View buttonNo = dialogueView.findViewById(R.id.dialog_no);
        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmDialog != null){
                    confirmDialog.cancel();
                }
            }
        });
    }

    /**
     * Sets the animation and makes the view visible. A paused animator is restarted and then moved
     * to the saved frameTime, so it continues from where hideAnimation stopped it.
     */
    public final void showAnimation(final int animation) {
        animationView.setViewAnimation(animation);
        animationView.setVisibility(View.VISIBLE);
        if (animationView.animator != null && animationView.animator.isPaused()) {
            animationView.animator.start();
            animationView.animator.setCurrentPlayTime(animationView.frameTime);
        }
    }

    public final void hideAnimation() {
        animationView.setVisibility(View.GONE);
        if (animationView.animator != null && animationView.animator.isRunning()) {
            // The play time is stored before pausing so showAnimation can seek back to it.
            animationView.frameTime = animationView.animator.getCurrentPlayTime();
            animationView.animator.pause();
        }
    }

    /**
     * Posts one LiveDelayedRunnable per line, each given the whole list and its index.
     */
    public final void scheduleChatReplies() {
        ArrayList<String> replies = new ArrayList<>();
        replies.add("hi my friend");
        replies.add("How are you my friend ?");
        replies.add("Live chat is begin cool");
        replies.add("Hello every one...happy day");
        replies.add("I love you so much");
        replies.add("Im glad to talk with you my friend");
        replies.add("can you show us your toys ?");
        replies.add("where is your parent my friend ?");
        replies.add("my friend do you go to school ?");
        replies.add("what is your educational level");
        replies.add("my friend it possible to be friends ?");
        replies.add("I'm happy to see you my friend");
        replies.add("I like Mathematics and cartoon and you my friend ?");
        replies.add("my friend are you alone ? have you done the homework");
        replies.add("i love this Application so much");

        for (int i = 0; i < replies.size(); i++) {
            // The delay is the index times 6000 ms: the first line runs at once and the fifteenth
            // at 84 000 ms. The long literal keeps the product in long arithmetic.
            handler.postDelayed(new LiveDelayedRunnable(this,replies,i), i * 6000L);
        }
    }
}
