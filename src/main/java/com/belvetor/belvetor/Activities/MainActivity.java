/*
 * Runs the home screen: it shows the first roster contact's picture and label and hands each home
 * button to its own listener object, which receives this activity. Until the PRIVACY_POLICY
 * preference is true, a non-cancelable consent dialog is shown on every creation. An AdManager is
 * initialised in onCreate, refreshed and recoloured in onResume, used for navigation after a
 * permission grant and destroyed in onDestroy. The static requestCameraPermission asks for the
 * camera with a caller-chosen code, and onRequestPermissionsResult continues to the video (22) or
 * live (23) screen once it is granted. Back opens a rating dialog instead of leaving.
 */
package com.belvetor.belvetor.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.dialog.AdManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.facebook.ads.NativeAdBase;
import com.belvetor.belvetor.R;
import com.belvetor.belvetor.Waiting.WaitingVideo;

import data.StaticRoster;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.CacheClearListener;
import app.listeners.ConsentAcceptListener;
import app.listeners.DismissDialogListener;
import app.listeners.LiveStartListener;
import app.listeners.MainToChatListener;
import app.listeners.MainToContactsListener;
import app.listeners.MainToRandomCallListener;
import app.listeners.MainVideoClickListener;
import app.listeners.ShareAppListener;
import app.listeners.StartWaitingCallListener;
import app.listeners.StopListener;

import app.model.Attachment;

import ads.ui.AppLovinAds;
import ads.ui.FacebookAds;

import rating.AppRater;

import storage.AdPrefs;

public class MainActivity extends AppCompatActivity {

    public CircleImageView profileImage;
    public TextView privacyText;
    public TextView nameText;
    public RelativeLayout liveButton;
    public RelativeLayout callingButton;
    public RelativeLayout chatButton;
    public RelativeLayout videoButton;
    public RelativeLayout contactsButton;
    public RelativeLayout randomButton;
    public RelativeLayout rateButton;
    public RelativeLayout shareButton;
    public AlertDialog privacyDialog;
    public AlertDialog rateDialog;
    public AdManager adManager;
    /**
     * Its preferences field is read directly for the PRIVACY_POLICY consent flag.
     */
    public AdPrefs prefs;
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = new AdPrefs(getApplicationContext());
        adManager = new AdManager(this);
        adManager.init();
        // A missing PRIVACY_POLICY value reads as false, so the consent dialog shows until
        // something stores true. The dialog is non-cancelable, so only its own views close it: the
        // accept button gets ConsentAcceptListener and its privacy view gets
        // DismissDialogListener.
        if (!Boolean.valueOf(prefs.preferences.getBoolean("PRIVACY_POLICY", false))) {
            AlertDialog.Builder privacyDialogBuilder = new AlertDialog.Builder(MainActivity.this);
            View view = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
            privacyDialogBuilder.setView(view).setCancelable(false);
            privacyDialog = privacyDialogBuilder.create();
            privacyDialog.show();
            Objects.requireNonNull(privacyDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            view.findViewById(R.id.accepts).setOnClickListener(new ConsentAcceptListener(this));
            view.findViewById(R.id.privacy).setOnClickListener(new DismissDialogListener(this));
        }
        // This R.id.privacy lookup is on the activity layout, a different view from the one with
        // the same id inside the consent dialog, and it gets StopListener below.
        privacyText = findViewById(R.id.privacy);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        profileImage = findViewById(R.id.profile);
        nameText = findViewById(R.id.name);
        liveButton = findViewById(R.id.live);
        callingButton = findViewById(R.id.calling);
        chatButton = findViewById(R.id.chat);
        videoButton = findViewById(R.id.video);
        contactsButton = findViewById(R.id.contacts);
        randomButton = findViewById(R.id.random);
        Glide.with(getApplicationContext()).load(StaticRoster.getImage(0)).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(profileImage);
        // Index 0 of getContacts() must be an Attachment; its label is the name shown.
        nameText.setText(((Attachment) StaticRoster.getContacts().get(0)).label);

        // Each button's behaviour lives in a separate listener class constructed with this
        // activity.
        liveButton.setOnClickListener(new LiveStartListener(this));
        callingButton.setOnClickListener(new StartWaitingCallListener(this));
        videoButton.setOnClickListener(new MainVideoClickListener(this));
        chatButton.setOnClickListener(new MainToChatListener(this));
        contactsButton.setOnClickListener(new MainToContactsListener(this));
        randomButton.setOnClickListener(new MainToRandomCallListener(this));
        privacyText.setOnClickListener(new StopListener(this));
        rateButton.setOnClickListener(new CacheClearListener(this));
        shareButton.setOnClickListener(new ShareAppListener(this));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Skipped when adManager is null. The two resource colours are passed to setColors
            // after each refresh, and any exception is only printed.
            if (adManager != null) {
                adManager.refresh();
                adManager.setColors(getResources().getColor(R.color.color_button_home), getResources().getColor(R.color.color_app_gradient_2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // A grant counts only when the first result says granted and checkSelfPermission
            // confirms that permissions[0] is held now. Code 22 goes to WaitingVideo with
            // EXTRA_INCOMING_VIDEO 0 through adManager.navigate with false, and code 23 starts
            // ActivityLive with EXTRA_WAITING 0 directly. Any other granted code only shows the
            // toast, and an empty result array, as on an interrupted request, shows the denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    if (requestCode == 22) {
                        Intent intent = new Intent(getApplicationContext(), WaitingVideo.class);
                        intent.putExtra("EXTRA_INCOMING_VIDEO", 0);
                        adManager.navigate(intent, false);
                    } else if (requestCode == 23) {
                        Intent intent = new Intent(getApplicationContext(), ActivityLive.class);
                        intent.putExtra("EXTRA_WAITING", 0);
                        startActivity(intent);
                    }
                    showToast("Permission granted.");
                } else {
                    showToast("Permission denied.");
                }
            } else {
                showToast("Permission denied.");
            }
        } catch (Exception e) {
            // An exception in the callback is reported as a toast with its text instead of
            // propagating.
            showToast("something wrong in onRequestPermissionsResult : " + e);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back opens the rating dialog; the default back handling runs only if building the dialog
        // throws.
        try {
            showRateDialog();
        } catch (Exception ignored) {
            super.onBackPressed();
        }
    }

    /**
     * Non-cancelable, so only its controls close it, and each call creates a new dialog in
     * rateDialog. Close and never both dismiss it and finish this activity, while submit calls
     * AppRater.rate and dismisses it but keeps the home screen.
     */
    public final void showRateDialog() {
        AlertDialog.Builder rateDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        View rateDialogView = getLayoutInflater().inflate(R.layout.dialog_rate, null);
        rateDialogBuilder.setView(rateDialogView).setCancelable(false);
        rateDialog = rateDialogBuilder.create();
        rateDialog.show();
        Objects.requireNonNull(rateDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialogView.findViewById(R.id.close).setOnClickListener(v -> {
            if (rateDialog != null) {
                rateDialog.cancel();
            }
            finish();
        });
        rateDialogView.findViewById(R.id.submit).setOnClickListener(v -> {
            AppRater.rate(getApplicationContext());
            if (rateDialog != null) {
                rateDialog.cancel();
            }
        });
        rateDialogView.findViewById(R.id.never).setOnClickListener(v -> {
            if (rateDialog != null) {
                rateDialog.cancel();
            }
            finish();
        });
        RatingBar ratingbar = rateDialogView.findViewById(R.id.ratingbar);
        ratingbar.setOnRatingBarChangeListener((ratingbar1, rating, fromUser) -> {
            // Only changes made by the user count. A rating of 4.0 or more, for example 4.5 stars,
            // rates and dismisses at once, while 3.5 leaves the dialog open.
            if (fromUser && rating >= 4.0f) {
                AppRater.rate(getApplicationContext());
                if (rateDialog != null) {
                    rateDialog.cancel();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Nothing is freed when adManager is null. After adManager.destroy(), the native ad of one
        // network is released: facebook is checked first, so applovin's ad is handled only when
        // facebook is absent. The facebook ad is destroyed and its field cleared, the applovin one
        // is destroyed through its loader, and failures in that part are ignored.
        super.onDestroy();
        try {
            if (adManager == null) {
                return;
            }
            adManager.destroy();
            try {
                if (adManager.hasNetwork("facebook")) {
                    FacebookAds facebookAds = adManager.facebookAds;
                    NativeAdBase nativeAd = facebookAds.nativeAd;
                    if (nativeAd != null) {
                        nativeAd.destroy();
                        facebookAds.nativeAd = null;
                    }
                } else if (adManager.hasNetwork("applovin")) {
                    AppLovinAds appLovinAds = adManager.appLovinAds;
                    MaxAd loadedAd = appLovinAds.currentNativeAd;
                    if (loadedAd != null) {
                        appLovinAds.nativeAdLoader.destroy(loadedAd);
                    }
                }
            } catch (Exception ignored) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it asks with the given code and
     * returns false, and the answer arrives later in onRequestPermissionsResult, which acts on
     * codes 22 and 23. An exception while asking is printed and also yields false.
     */
    public static boolean requestCameraPermission(MainActivity mainActivity, int code) {
        int camera = ContextCompat.checkSelfPermission(mainActivity, Manifest.permission.CAMERA);
        ArrayList<String> permissions = new ArrayList<>();
        boolean isGranted = false;
        try {
            if (camera != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (!permissions.isEmpty()) {
                String[] array = permissions.toArray(new String[0]);
                ActivityCompat.requestPermissions(mainActivity, array, code);
            } else {
                isGranted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isGranted;
    }

    /**
     * Short toast on the application context for permission results and errors.
     */
    public final void showToast(String message) {
        android.widget.Toast.makeText(getApplicationContext(), message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
