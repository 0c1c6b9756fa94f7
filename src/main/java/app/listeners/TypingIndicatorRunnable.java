/*
 * Runnable that sets the ChatActivity typing label to the chat_typing string; ChatResetListener
 * sets the same label back to chat_online.
 */
package app.listeners;

import com.belvetor.belvetor.Activities.ChatActivity;
import com.belvetor.belvetor.R;

public class TypingIndicatorRunnable implements Runnable {
    private final ChatActivity activity;
    public TypingIndicatorRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.typingText.setText(activity.getString(R.string.chat_typing));
    }
}
