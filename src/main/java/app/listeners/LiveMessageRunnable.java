/*
 * Posts one live-stream message at a given position. A random sender index is drawn, the message
 * is appended with that sender's name and attachment label, a sound plays and the list scrolls
 * down. The runnable for the last position also queues a LiveDelayedRunnable for every position.
 */
package app.listeners;

import com.belvetor.belvetor.Activities.ActivityLive;

import java.util.List;

import app.chat.view.ChatAdapter;
import data.StaticRoster;
import app.model.Message2;

public class LiveMessageRunnable implements Runnable {
    private final ActivityLive activity;
    private final List messages;
    private final int position;
    public LiveMessageRunnable(ActivityLive activity, List messages, int position) {
        this.activity = activity;
        this.messages = messages;
        this.position = position;
    }

    @Override
    public void run() {
        int ad_index = ActivityLive.ZERO_VALUE;

        // The raw list is cast, so every element must be a String.
        String messageText = (String) this.messages.get(this.position);
        // An empty attachment list makes nextInt(0) throw IllegalArgumentException, which is not
        // caught here. The drawn index is kept in the shared activity.selectedIndex.
        activity.selectedIndex = activity.random.nextInt(StaticRoster.getAttachments().size());
        ChatAdapter chatAdapter = activity.chatAdapter;
        Message2 newMessage = new Message2(messageText,  StaticRoster.getSenderName(activity.selectedIndex),  StaticRoster.getAttachments().get(activity.selectedIndex).label);

        chatAdapter.addMessage(newMessage);
        activity.ringPlayer.play();
        activity.chatList.post(new ScrollRunnables.ScrollToBottom(activity, 3));

        if(position != messages.size() - 1) {
            // only the last message schedules the next round
            return;
        }

        int index = 0;
        while(index < messages.size()) {
            Runnable messageInsertion = new LiveDelayedRunnable(activity, messages, index);
            // Delays grow by six seconds per index; for example, four messages are posted on
            // activity.handler at 0, 6000, 12000 and 18000 ms.
            activity.handler.postDelayed(messageInsertion, (6 * 1000L * index));

            index++;
        }
    }
}
