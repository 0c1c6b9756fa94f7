/*
 * Shows the StaticRoster contacts in a vertical RecyclerView whose adapter receives this activity,
 * the application context and an AdManager. The AdManager is initialised once in onCreate and
 * refreshed on every onResume, and row clicks come back through a ContactClickHandler set as the
 * adapter's listener.
 */
package com.belvetor.belvetor.Activities;

import android.os.Bundle;
import android.view.View;

import app.chat.view.ContactsAdapter;
import ads.dialog.AdManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvetor.belvetor.R;

import data.StaticRoster;

public class ContactsActivity extends AppCompatActivity {

    public AdManager contactLoader;
    public RecyclerView contactList;
    public ContactsAdapter contactAdapter;
    public static final int initialState = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        // All setup sits in one try: if any step throws, the trace is printed and the screen stays
        // open with whatever was set up before the failure.
        try {
            contactLoader = new AdManager(this);
            contactLoader.init();
            contactList = findViewById(R.id.recyclerView);
            contactList.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            contactList.setHasFixedSize(true);
            contactAdapter = new ContactsAdapter(this,
                    getApplicationContext(),
                    StaticRoster.getContacts(),
                    contactLoader);
            contactList.setAdapter(contactAdapter);
            contactAdapter.listener = new ContactClickHandler(this);
            findViewById(R.id.back).setOnClickListener(v -> finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // contactLoader is still null if its constructor threw in onCreate, so the refresh is
            // skipped then.
            if (contactLoader != null) {
                contactLoader.refresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The contact rows' listener (ContactsAdapter.listener): a row click reaches this screen through it. */
    public static final class ContactClickHandler {
        public final ContactsActivity activity;

        public ContactClickHandler(ContactsActivity activity) {
            this.activity = activity;
        }
    }
}
