/*
 * Click handler that opens ContactsActivity from the main activity with a plain startActivity
 * call. The other main-screen listeners here route their launches through adManager.startWithAd
 * instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.ContactsActivity;
import com.belvetor.belvetor.Activities.MainActivity;

public final class MainToContactsListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToContactsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), (Class<?>) ContactsActivity.class));
    }
}
