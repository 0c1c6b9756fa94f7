/*
 * Shows the activity_b layout and gives the "next" button an ActivityBToCListener built with this
 * activity. The AdManager is created, initialised and resumed in onCreate, before the views are
 * looked up.
 */
package com.belvetor.belvetor.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetor.belvetor.R;

import ads.dialog.AdManager;

import app.listeners.ActivityBToCListener;

public class ActivityB extends AppCompatActivity {

    public static final int DEFAULT_INT = 0 ;
    public AdManager adManager;


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b);
        this.adManager = new AdManager(this);
        // init runs before resume, matching ActivityA and ActivityC.
        this.adManager.init();
        this.adManager.resume();

        // initiate your views ImageView : image_b , TextView : text_b , Button : next

        ImageView imageView = findViewById(R.id.image_b);
        TextView textView = findViewById(R.id.text_b);
        Button button = findViewById(R.id.next);


        // set click listener on  Button : next

        button.setOnClickListener( new ActivityBToCListener(this));

    }

}
