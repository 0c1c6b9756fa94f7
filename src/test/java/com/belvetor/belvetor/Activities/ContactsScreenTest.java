/*
 * Robolectric tests that tap the contacts button on the main screen and then check the contact
 * list, its ad rows and a contact's call screen. ScreenSteps does the navigation (main,
 * nextScreen, open) and moves the main looper (idle, advance). Each test hands openContacts a
 * preferences editor holding its own ad flags. openContacts adds the shared ad flags and commits
 * the editor after the contacts intent is checked and before the screen is created, so the screen
 * is built with them. Rows are fetched through row(), which scrolls first because RecyclerView
 * only binds holders for rows that are laid out.
 */
package com.belvetor.belvetor.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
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

import ads.dialog.TemplateAdLoader;
import app.model.Attachment;
import data.StaticRoster;
import holders.AdHolder;
import holders.ContactHolder;

import static com.belvetor.belvetor.ScreenSteps.advance;
import static com.belvetor.belvetor.ScreenSteps.click;
import static com.belvetor.belvetor.ScreenSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The contact list's jobs, each from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ContactsScreenTest {
    private ScreenSteps steps;
    private ContactsActivity contacts;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        steps = new ScreenSteps();
        // The same default preferences that openContacts writes the ad flags into, so the flags
        // are in place when the contacts screen opens.
        prefs = PreferenceManager.getDefaultSharedPreferences(steps.app);
    }

    /** Main → contacts, with the ad flags the test stored (after main's own navigation). */
    private void openContacts(SharedPreferences.Editor flags) throws Exception {
        click(steps.main(), R.id.contacts);
        Intent next = steps.nextScreen();
        assertEquals(ContactsActivity.class.getName(), next.getComponent().getClassName());
        // The caller's own puts and these three go out in one commit(), which writes
        // synchronously, so all flags are stored before steps.open creates the screen.
        flags.putBoolean("AdConnection", true).putString("ADN_Storage", "admob-native-1")
                .putString("FBN_Storage", "facebook-native-1").commit();
        contacts = steps.open(next);
    }

    private RecyclerView.ViewHolder row(int position) {
        // A row off screen has no holder, so the list is scrolled there and the looper idled to
        // run the layout pass before the lookup; a null holder fails with the row's position in
        // the message.
        contacts.contactList.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = contacts.contactList.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder;
    }

    @Test
    public void listShowsEveryContactAndTheAdSlotAsAnAdMobNativeWhereTheFlagsAllowIt() throws Exception {
        openContacts(prefs.edit().putString("AdStatus", "admob").putBoolean("AdServing", true)
                .putBoolean("InstallFromGGPS", true));
        ArrayList<Attachment> all = StaticRoster.getContacts();
        // One adapter item per roster entry, ad slots included, so roster index i is adapter
        // position i.
        assertEquals(all.size(), contacts.contactAdapter.getItemCount());
        int ads = 0;
        for (int i = 0; i < all.size(); i++) {
            // Enabled roster entries are the ad slots and are bound as AdHolder; every other entry
            // is a ContactHolder, so the casts below follow this flag.
            if (all.get(i).enabled) {
                AdHolder ad = (AdHolder) row(i);
                // Half a second of looper time lets the ad loader fill the slot before its views
                // are checked.
                advance(500);
                assertEquals(View.VISIBLE, ad.templateView.getVisibility());
                assertEquals(View.GONE, ad.container.getVisibility());
                // With AdStatus "admob", AdServing on and InstallFromGGPS on, the loader's failure
                // callback is the template loader.
                assertTrue(contacts.contactLoader.loader.failureCallback instanceof TemplateAdLoader);
                ads++;
            } else {
                ContactHolder row = (ContactHolder) row(i);
                assertEquals(all.get(i).label, row.nameText.getText().toString());
                assertFalse(row.subtitleText.getText().toString().isEmpty());
                // Glide loads the avatar (asset contacts/0<index>) off the main thread.
                for (int wait = 0; wait < 40 && row.avatar.getDrawable() == null; wait++) {
                    Thread.sleep(50);
                    idle();
                }
                assertNotNull("avatar " + i, row.avatar.getDrawable());
            }
        }
        // Fails if the roster had no enabled entry, which would leave the ad branch unchecked.
        assertTrue("the list holds an ad slot", ads > 0);
    }

    @Test
    public void tappingAContactOpensItsCallAndBackCloses() throws Exception {
        // An empty editor: only the ad flags that openContacts adds are stored.
        openContacts(prefs.edit());
        row(2).itemView.performClick();
        Intent call = steps.nextScreen();
        assertEquals(WaitingCall.class.getName(), call.getComponent().getClassName());
        // The extra carries the tapped position (2); the default -1 makes a missing extra fail.
        assertEquals(2, call.getIntExtra("EXTRA_WAITING", -1));
        WaitingCall waiting = steps.open(call);
        assertEquals(StaticRoster.getContacts().get(2).label, ((TextView) waiting.findViewById(R.id.name)).getText().toString());

        // Back is pressed on the contacts screen, not on the call screen that was opened.
        click(contacts, R.id.back);
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void anAdRowWithTheFlagsAgainstAdMobTakesTheFallback() throws Exception {
        // AdMob is in charge but not to be served (AdServing off): Facebook's native fills the row.
        openContacts(prefs.edit().putString("AdStatus", "admob").putBoolean("AdServing", false)
                .putBoolean("InstallFromGGPS", true));
        // The last roster index, checked next to be an ad slot so that the cast to AdHolder holds.
        int slot = StaticRoster.getContacts().size() - 1;
        assertTrue(StaticRoster.getContacts().get(slot).enabled);
        AdHolder ad = (AdHolder) row(slot);
        advance(500);
        // The AdMob template stays hidden, and the frame holds at least one child view from the
        // other network's native ad.
        assertEquals(View.GONE, ad.templateView.getVisibility());
        assertFalse(contacts.contactLoader.loader.failureCallback instanceof TemplateAdLoader);
        assertEquals(View.VISIBLE, ad.frame.getVisibility());
        assertTrue(ad.frame.getChildCount() > 0);
    }
}
