/*
 * Splash screen that shows its layout, starts Firebase Analytics and creates an ad configuration
 * loader whose listener is a SplashCallbackAdapter holding this activity, so what happens next is
 * decided by that callback.
 */
package com.belvetor.belvetor.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belvetor.belvetor.R;

import ads.config.AdConfigLoader;
import app.listeners.SplashCallbackAdapter;

public class SplashActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FirebaseAnalytics.getInstance(this);
        AdConfigLoader mAdConfigLoader = new AdConfigLoader(this);
        mAdConfigLoader.listener = new SplashCallbackAdapter(this);
    }
}
