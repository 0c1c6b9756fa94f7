/*
 * Adds one incoming message to a ChatActivity: random text from StaticRoster's message list is
 * wrapped in a Message2 with sender name index 0, appended to the adapter, and the view is
 * refreshed.
 */
package app.listeners;

import com.belvetor.belvetor.Activities.ChatActivity;

import java.util.Random;

import app.chat.view.ChatAdapter;
import data.StaticRoster;
import app.model.Message2;

public class ChatRandomMessageRunnable implements Runnable {
    private final ChatActivity activity;
    public ChatRandomMessageRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ChatAdapter chatAdapter = activity.chatAdapter;
        Random random = new Random();
        // Used when the lookup fails: an empty list makes nextInt(0) throw
        // IllegalArgumentException, which is caught, so this default text is posted.
        String messageText = "I love it, it amazing";
        try {
            int index = random.nextInt(StaticRoster.getMessages().size());
            messageText = StaticRoster.getMessages().get(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String name = StaticRoster.getSenderName(0);
        Message2 newMessage = new Message2(messageText, 2, name);
        chatAdapter.addMessage(newMessage);
        activity.refreshChatView();
    }
}
