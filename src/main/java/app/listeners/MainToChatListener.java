/*
 * Click handler that builds a ChatActivity intent with the extra EXTRA_CHAT set to 0. It hands the
 * intent to the main activity's adManager.startWithAd with the flag false.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.belvetor.belvetor.Activities.ChatActivity;
import com.belvetor.belvetor.Activities.MainActivity;

public final class MainToChatListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainToChatListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent chat = new Intent(this.activity.getApplicationContext(), (Class<?>) ChatActivity.class);
        chat.putExtra("EXTRA_CHAT", 0);
        this.activity.adManager.startWithAd(chat, false);
    }
}
