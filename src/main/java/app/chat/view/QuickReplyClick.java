/*
 * Handles a quick-reply tap. When the adapter has a listener, it hides the pressed button, counts
 * the click in the static ChatActivity.clickCount and sends the label as a message. It then
 * schedules the typing indicator and a PhotoMessageTask on the activity's handler, and switches
 * panels once the count equals the size of StaticRoster.getButtons(0).
 */
package app.chat.view;

import android.os.Handler;
import android.view.View;

import com.belvetor.belvetor.Activities.ChatActivity;
import com.belvetor.belvetor.Activities.PhotoMessageTask;

import data.StaticRoster;
import app.listeners.TypingIndicatorRunnable;

public final class QuickReplyClick implements View.OnClickListener {
    public final QuickReplyAdapter adapter;
    public final QuickReplyAdapter.QuickReplyHolder holder;
    public final int position;
    public final String text;

    @Override
    public final void onClick(View v) {
        QuickReplyAdapter adapter = this.adapter;
        if (adapter.listener != null) {
            holder.sendButton.setVisibility(View.GONE);
            ChatActivity.QuickReplyHandler replyHandler = (ChatActivity.QuickReplyHandler) adapter.listener;
            // clickCount is static and shared across instances; the equality test below fires
            // exactly once, for example on the third click when there are 3 buttons, and not on
            // later clicks.
            ChatActivity.clickCount++;
            ChatActivity activity = replyHandler.activity;
            activity.sendMessage(text);
            Handler handler = activity.handler;
            // The typing indicator is posted for 800 ms and PhotoMessageTask for 3 s on the same
            // handler, so the indicator runs first.
            handler.postDelayed(new TypingIndicatorRunnable(activity), 800L);
            handler.postDelayed(new PhotoMessageTask(replyHandler, position), 3 * 1000L);
            if (StaticRoster.getButtons(0).size() == ChatActivity.clickCount) {
                // no more buttons, swap keyboards
                ChatActivity.switchPanels(activity, true);
            }
        }
    }

    public QuickReplyClick(QuickReplyAdapter adapter, QuickReplyAdapter.QuickReplyHolder holder, int position,
                           String text) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.text = text;
    }
}
