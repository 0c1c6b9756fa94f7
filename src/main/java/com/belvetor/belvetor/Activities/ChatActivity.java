/*
 * Runs a chat screen with the first roster contact: it shows that contact's picture and label, a
 * horizontal list of quick-reply questions and a single-column message list, plus buttons for a
 * call or video waiting screen, a photo, a chat reset and leaving. A photo goes from openCamera
 * through the camera app into a FileProvider temp file whose path is kept in photoPath and saved
 * across recreation. onActivityResult then adds that photo as a message and schedules follow-up
 * runnables on the shared handler. refreshChatView is the common step after an added message: it
 * marks the contact online, plays the chat ring and scrolls to the newest item. The static
 * clickCount and switchPanels are public, so code holding this activity can use them.
 */
package com.belvetor.belvetor.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.chat.view.ChatAdapter;
import app.chat.view.QuickReplyAdapter;
import ads.dialog.AdManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.Waiting.WaitingCall;
import com.belvetor.belvetor.Waiting.WaitingVideo;

import data.StaticRoster;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.Random;

import app.listeners.ChatDialogCancelListener;
import app.listeners.ChatRandomMessageRunnable;
import app.listeners.ChatResetListener;
import app.listeners.TypingIndicatorRunnable;

import media.RingPlayer;

import app.model.Attachment;
import app.model.Message2;

public class ChatActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every ChatActivity instance; the click handlers in this
     * class only read it.
     */
    public static int clickCount;
    public CircleImageView profileImage;
    public TextView nameText;
    public TextView typingText;
    public LinearLayout callsButton;
    public LinearLayout videoButton;
    public LinearLayout cameraButton;
    public LinearLayout replyButton;
    public RecyclerView chatList;
    public RecyclerView questionList;
    public RelativeLayout loadingLayout;
    public QuickReplyAdapter questionAdapter;
    public ChatAdapter chatAdapter;
    public AlertDialog backDialog;
    public AlertDialog replyDialog;
    /**
     * Absolute path of the temp JPEG the camera was told to write. It is set in openCamera before
     * launch and read in onActivityResult, so it is saved and restored with the instance state in
     * case the activity is recreated while the camera app is in front.
     */
    public String photoPath;
    public AdManager router;
    public RingPlayer ringPlayer;
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread creating
     * the activity, the main thread. onActivityResult posts delayed runnables on it and onDestroy
     * clears them all.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending capture path saved by onSaveInstanceState; on a fresh start it
        // stays null.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        setContentView(R.layout.activity_chats);

        FirebaseAnalytics.getInstance(this);

        router = new AdManager(this);

        profileImage = findViewById(R.id.profile);
        nameText = findViewById(R.id.name);
        typingText = findViewById(R.id.typing);
        callsButton = findViewById(R.id.calls);
        videoButton = findViewById(R.id.video);
        cameraButton = findViewById(R.id.camera);
        replyButton = findViewById(R.id.repeat);
        loadingLayout = findViewById(R.id.loading);

        // The chat ring that refreshChatView plays; it is paused in onPause, and its MediaPlayer
        // is stopped and released in onDestroy.
        ringPlayer = new RingPlayer(getApplicationContext(), R.raw.ring_chat, 0);

        Glide.with(getApplicationContext()).load(StaticRoster.getImage(0)).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(profileImage);
        // Items of getContacts() are cast to Attachment, so index 0 must hold one; its label is
        // the name shown.
        nameText.setText(((Attachment) StaticRoster.getContacts().get(0)).label);

        // Opens the call waiting screen for contact index 0 and finishes this screen, so the chat
        // is not left on the back stack.
        callsButton.setOnClickListener(v -> {
            int count = clickCount;
            Intent intent = new Intent(getApplicationContext(), WaitingCall.class);
            intent.putExtra("EXTRA_WAITING", 0);
            startActivity(intent);
            finish();
        });
        // Unlike the call button, the video screen goes through the AdManager's navigate with
        // true, and this activity is not finished here.
        videoButton.setOnClickListener(v -> {
            int count = clickCount;
            Intent intent = new Intent(getApplicationContext(), WaitingVideo.class);
            intent.putExtra("EXTRA_INCOMING_VIDEO", 0);
            router.navigate(intent, true);
        });
        cameraButton.setOnClickListener(v -> {
            try {
                int count = clickCount;
                boolean isGranted;
                // With the permission already held, the camera opens at once. Otherwise a request
                // is made with code 21 and the toast shows; the camera is opened later by
                // onRequestPermissionsResult if the user grants it.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    isGranted = true;
                } else {
                    ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.CAMERA}, 21);
                    isGranted = false;
                }
                if (isGranted) {
                    openCamera();
                } else {
                    showToast("You need permission.");
                }
            } catch (Exception e) {
                // Any exception from the permission check or openCamera is shown to the user with
                // its message instead of escaping the click.
                String message = "Failed to open camera " + e.getMessage();
                int count = clickCount;
                showToast(message);
            }
        });
        // Builds a fresh non-cancelable confirmation dialog on every click and keeps the latest
        // one in replyDialog. Its Yes and No buttons get ChatResetListener and
        // ChatDialogCancelListener, each given this activity.
        replyButton.setOnClickListener((v) -> {
            int count = clickCount;
            AlertDialog.Builder replyDialogBuilder = new AlertDialog.Builder(ChatActivity.this);
            View view = getLayoutInflater().inflate(R.layout.dialogue_confirmation, null);
            replyDialogBuilder.setView(view).setCancelable(false);
            replyDialog = replyDialogBuilder.create();
            replyDialog.show();
            // getWindow() is only read after show(). requireNonNull makes a missing window fail
            // here with a NullPointerException, and the dialog window's default background is
            // replaced by a transparent one.
            Objects.requireNonNull(replyDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ((TextView) view.findViewById(R.id.dialog_content)).setText(getResources().getString(R.string.dialogue_content_reply));
            view.findViewById(R.id.dialog_yes).setOnClickListener(new ChatResetListener(this));
            view.findViewById(R.id.dialog_no).setOnClickListener(new ChatDialogCancelListener(this));
        });
        // The back arrow mirrors the system back key: the exit dialog comes first, and the default
        // back handling runs only if building the dialog throws.
        findViewById(R.id.back).setOnClickListener(v -> {
            try {
                int count = clickCount;
                showExitDialog();
            } catch (Exception ignored) {
                performBackPressed();
            }
        });

        // A new chat starts with every question unused (clickCount is static and outlives an
        // earlier chat screen).
        clickCount = 0;
        // setupLists must run after setContentView, because it looks up both RecyclerViews in the
        // inflated layout.
        setupLists();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Silences the chat ring when the screen leaves the foreground.
        ringPlayer.pause();
    }

    @SuppressLint("QueryPermissionsNeeded")
    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    File photoFile = File.createTempFile("picture", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    photoPath = photoFile.getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, getPhotoUri(photoFile));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(intent, 21);
                    showToast("Open Camera");
                } catch (IOException ex) {
                    showToast("Can't Open Camera");
                }
            } else {
                showToast("Can't Open Camera");
            }
        } catch (IllegalArgumentException e) {
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for the authority; that case ends here.
            showToast("Can't Open Camera");
        }
    }

    public final Uri getPhotoUri(File photoFile) {
        // The authority is the package name plus ".provider", so a FileProvider must be declared
        // under exactly that authority or getUriForFile fails.
        return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", photoFile);
    }

    /**
     * Called after each added message. Exceptions are printed, not thrown, so a failure to set the
     * text or play the ring does not interrupt the caller.
     */
    public final void refreshChatView() {
        try {
            typingText.setText(getString(R.string.chat_online));
            ringPlayer.play();
            // Skipped on an empty list, where the last index would be -1. Posting the scroll lets
            // it run after the newly added item reaches the list; with 5 items it scrolls to
            // position 4.
            if (chatAdapter.getItemCount() > 0) {
                chatList.post(() -> {
                    try {
                        chatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a random asset file name for the current contact from the folder contacts/0 plus
     * currentContact. With currentContact 3 and five files in contacts/03, nextInt(5) might give
     * 2, and the result is "032.jpg". An empty or unreadable folder gives count 0 and the result
     * "0", the same value returned when anything else throws.
     */
    public final String pickRandomPhoto() {
        String path = "0";
        try {
            String assetPath = "contacts/0" + StaticRoster.currentContact;
            int count;
            try {
                count = getAssets().list(assetPath).length;
            } catch (IOException e) {
                count = 0;
            }
            if (count != 0) {
                int r = new Random().nextInt(count);
                path = "0" + StaticRoster.currentContact + r + ".jpg";
            } else {
                path = "" + count;
            }
        } catch (Exception ignored) {
        }
        return path;
    }

    /**
     * Appends a message of kind 1 with the first contact's image, then runs refreshChatView, so
     * every sent text also plays the ring and scrolls to the end.
     */
    public final void sendMessage(String message) {
        chatAdapter.addMessage(new Message2(message, 1, StaticRoster.getImage(0)));
        refreshChatView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 21, the code openCamera uses, is handled; a
        // cancelled capture adds nothing. The photo message uses the saved photoPath.
        // TypingIndicatorRunnable is then posted after 800 ms and ChatRandomMessageRunnable after
        // (1000 * 3) * 3 = 9000 ms, both on handler, so onDestroy can drop them if the screen
        // closes first.
        if (resultCode == RESULT_OK && requestCode == 21) {
            try {
                chatAdapter.addMessage(new Message2(photoPath, 1, StaticRoster.getImage(0), 0));
                handler.postDelayed(new TypingIndicatorRunnable(this), 800);
                handler.postDelayed(new ChatRandomMessageRunnable(this), (long) (1000 * 3) * 3);
                refreshChatView();
            } catch (Exception e) {
                // If adding the photo message throws, a text message reporting the error is
                // appended instead.
                try {
                    sendMessage("Error to send photo.");
                } catch (Exception e1) {
                    sendMessage("Error to send photo.");
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            showExitDialog();
        } catch (Exception ignored) {
            super.onBackPressed();
        }
    }

    /**
     * Each call inflates a new non-cancelable dialog and overwrites backDialog. Yes closes it and
     * goes to MainActivity through router.navigate with true; No only closes it and leaves the
     * user in the chat.
     */
    public final void showExitDialog() {
        AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(ChatActivity.this);
        View exitDialogView = getLayoutInflater().inflate(R.layout.dialogue_confirmation, null);
        exitDialogBuilder.setView(exitDialogView).setCancelable(false);
        backDialog = exitDialogBuilder.create();
        backDialog.show();
        Objects.requireNonNull(backDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) exitDialogView.findViewById(R.id.dialog_content)).setText(getResources().getString(R.string.dialogue_content_chat));
        exitDialogView.findViewById(R.id.dialog_yes).setOnClickListener(v -> {
            if (backDialog != null) {
                backDialog.cancel();
            }
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            router.navigate(intent, true);
        });
        exitDialogView.findViewById(R.id.dialog_no).setOnClickListener(v -> {
            if (backDialog != null) {
                backDialog.cancel();
            }
        });
    }

    /**
     * Quick replies use a horizontal list filled from StaticRoster.getQuestions(0), and its
     * adapter's listener is a QuickReplyHandler bound to this activity. Messages use a
     * GridLayoutManager with one span, a LinearLayoutManager subclass, which gives a single
     * vertical column backed by a ChatAdapter built with this activity.
     */
    public final void setupLists() {
        chatList = findViewById(R.id.recyclerChat);
        questionList = findViewById(R.id.recyclerQuestion);

        LinearLayoutManager questionManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        questionList.setHasFixedSize(true);
        questionList.setLayoutManager(questionManager);
        questionAdapter = new QuickReplyAdapter(getApplicationContext(), StaticRoster.getQuestions(0));
        questionList.setAdapter(questionAdapter);
        questionAdapter.listener = new QuickReplyHandler(this);

        LinearLayoutManager chatManager = new GridLayoutManager(getApplicationContext(), 1);
        chatList.setHasFixedSize(true);
        chatList.setLayoutManager(chatManager);
        chatAdapter = new ChatAdapter(this);
        chatList.setAdapter(chatAdapter);
    }

    /**
     * true hides the quick-reply list and shows the reply button; false does the opposite. In both
     * cases the view being shown gets fast_up and the hidden one gets fast_down.
     */
    public static void switchPanels(ChatActivity chatActivity, boolean bQrButton) {
        if (bQrButton) {
            chatActivity.questionList.setVisibility(View.GONE);
            chatActivity.replyButton.setVisibility(View.VISIBLE);
            chatActivity.replyButton.setAnimation(AnimationUtils.loadAnimation(chatActivity.getApplicationContext(), R.anim.fast_up));
            chatActivity.questionList.setAnimation(AnimationUtils.loadAnimation(chatActivity.getApplicationContext(), R.anim.fast_down));
        } else {
            chatActivity.questionList.setVisibility(View.VISIBLE);
            chatActivity.replyButton.setVisibility(View.GONE);
            chatActivity.replyButton.setAnimation(AnimationUtils.loadAnimation(chatActivity.getApplicationContext(), R.anim.fast_down));
            chatActivity.questionList.setAnimation(AnimationUtils.loadAnimation(chatActivity.getApplicationContext(), R.anim.fast_up));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean permissionPassed;
        if (grantResults.length > 0) {
            int audio = grantResults[0];
        }

        // Counts as granted only for exactly one result equal to PERMISSION_GRANTED. An empty
        // array, as on an interrupted request, counts as denied.
        permissionPassed = grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        // Code 21 is the camera request from the camera button. On a grant the camera opens
        // straight away, so the user need not tap again; other codes only pass through to super.
        if (requestCode == 21) {
            if (permissionPassed) {
                openCamera();
                showToast("Permission granted");
            } else {
                showToast("Permission denied");
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ring's MediaPlayer is stopped and released in its own try, so an exception there,
        // such as stop() in a state that does not allow it, is swallowed and the handler is still
        // cleared. Passing null to removeCallbacksAndMessages removes every pending runnable, so
        // the delayed chat runnables never run against a destroyed screen.
        try {
            MediaPlayer player = ringPlayer.player;
            try {
                player.stop();
                player.release();
            } catch (Exception ignored) {
            }
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the back-arrow lambda fall back to the default back handling, skipping this class's
     * exit-dialog override.
     */
    private void performBackPressed() {
        super.onBackPressed();
    }

    /**
     * Short toast on the application context, used for every status and error message on this
     * screen.
     */
    public final void showToast(String message) {
        android.widget.Toast.makeText(getApplicationContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * The quick-reply buttons' listener (QuickReplyAdapter.listener): a click reaches this screen
     * through it, and PhotoMessageTask posts the scripted reply to it.
     */
    public static final class QuickReplyHandler {
        public final ChatActivity activity;

        public QuickReplyHandler(ChatActivity activity) {
            this.activity = activity;
        }
    }
}
