package com.androidx.servingAd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetor.belvetor.R;

import ads.dialog.FinishOnClickListener;

/**
 * The plain screen the splash opens instead of the intro when the WhiteAdChecker preference is set;
 * a click on it closes it.
 */
public class AndroidView extends AppCompatActivity {
    public static int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white);
        findViewById(R.id.white).setOnClickListener(new FinishOnClickListener(this));
    }
}
