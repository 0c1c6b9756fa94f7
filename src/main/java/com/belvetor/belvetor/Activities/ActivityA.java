/*
 * Shows the activity_a layout and gives the "next" button a NavigateToActivityBListener built with
 * this activity. The AdManager is created, initialised and resumed in onCreate, before the views
 * are looked up.
 */
package com.belvetor.belvetor.Activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetor.belvetor.R;

import ads.dialog.AdManager;

import app.listeners.NavigateToActivityBListener;

public class ActivityA extends AppCompatActivity {

    public static final int DEFAULT_INT = 0 ;
    public AdManager adManager;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a);
        this.adManager = new AdManager(this);
        // init is called before resume, the same order the other ad-using screens follow.
        this.adManager.init();
        this.adManager.resume();

        // initiate your views ImageView : image_a , TextView : text_a , Button : next

        ImageView imageView = findViewById(R.id.image_a);
        TextView textView = findViewById(R.id.text_a);
        Button button = findViewById(R.id.next);


        // set click listener on  Button : next
        button.setOnClickListener( new NavigateToActivityBListener(this));




    }

}
