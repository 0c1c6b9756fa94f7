package com.belvetor.belvetor.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetor.belvetor.R;
import com.belvetor.belvetor.ScreenSteps;
import com.belvetor.belvetor.Waiting.WaitingCall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.chat.view.ContactsAdapter;
import app.model.Attachment;
import data.StaticRoster;
import holders.AdHolder;
import holders.ContactHolder;

import static com.belvetor.belvetor.ScreenSteps.click;
import static com.belvetor.belvetor.ScreenSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The contact list's jobs (issue 6), each from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
    private ScreenSteps steps;
    private ContactsActivity contacts;

    @Before
    public void setUp() throws Exception {
        steps = new ScreenSteps();
        click(steps.main(), R.id.contacts);
        contacts = steps.follow(ContactsActivity.class);
    }

    private RecyclerView.ViewHolder row(int position) {
        contacts.contactList.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = contacts.contactList.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    @Test
    public void listShowsEveryContactAndATapOpensItsCallBackCloses() throws Exception {
        ArrayList<Attachment> all = StaticRoster.getContacts();
        assertEquals(all.size(), contacts.contactAdapter.getItemCount());
        for (int i = 0; i < all.size(); i++) {
            ContactHolder row = (ContactHolder) row(i);
            assertEquals(all.get(i).label, row.nameText.getText().toString());
            assertFalse(row.subtitleText.getText().toString().isEmpty());
        }
        row(2).itemView.performClick();
        Intent call = steps.nextScreen();
        assertEquals(WaitingCall.class.getName(), call.getComponent().getClassName());
        assertEquals(2, call.getIntExtra("EXTRA_WAITING", -1));
        WaitingCall waiting = steps.open(call);
        assertEquals(all.get(2).label, ((TextView) waiting.findViewById(R.id.name)).getText().toString());

        click(contacts, R.id.back);
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void anAdSlotWithTheFlagsAgainstAdMobGetsTheFallbackAd() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(steps.app);
        // Facebook is in charge, AdMob is not to be served: the row takes the fallback.
        prefs.edit().putBoolean("AdConnection", true).putString("AdStatus", "facebook")
                .putBoolean("AdServing", false).commit();
        ArrayList<Attachment> list = new ArrayList<>();
        list.add(new Attachment(StaticRoster.getContacts().get(0).label, 0));
        list.add(new Attachment());
        ContactsAdapter adapter = new ContactsAdapter(contacts, steps.app, list, contacts.contactLoader);
        contacts.contactList.setAdapter(adapter);
        idle();
        AdHolder ad = (AdHolder) row(1);
        assertEquals(View.GONE, ad.templateView.getVisibility());
        assertFalse(contacts.contactLoader.loader.failureCallback instanceof ads.dialog.TemplateAdLoader);
        FrameLayout frame = ad.frame;
        assertNotNull(frame);
    }
}
