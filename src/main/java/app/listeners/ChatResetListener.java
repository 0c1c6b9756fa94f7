/*
 * Restarts the chat in a ChatActivity on click. It resets the panels and click count, empties both
 * adapters and drops pending handler work. It then shows a loading view for one second before
 * rebuilding the lists, navigates the router and closes any reply dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.belvetor.belvetor.Activities.ChatActivity;
import com.belvetor.belvetor.R;

import app.chat.view.ChatAdapter;
import app.chat.view.QuickReplyAdapter;

public class ChatResetListener implements View.OnClickListener {
    private final ChatActivity activity;
    public ChatResetListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ChatActivity self = this.activity;
        ChatActivity.switchPanels(self, false);
        ChatActivity.clickCount = 0;
        ChatAdapter chatAdapter = self.chatAdapter;
        // Failures while clearing are printed, and the reset carries on.
        try {
            chatAdapter.messages.clear();
            Handler adapterHandler = chatAdapter.handler;
            if (adapterHandler != null) {
                // Passing null removes every pending callback and message on that handler, so
                // nothing queued before the reset runs afterwards.
                adapterHandler.removeCallbacksAndMessages(null);
            }
            chatAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        QuickReplyAdapter questionAdapter = self.questionAdapter;
        try {
            questionAdapter.items.clear();
            questionAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        self.handler.removeCallbacksAndMessages(null);
        self.typingText.setText(self.getString(R.string.chat_online));

        self.loadingLayout.setVisibility(View.VISIBLE);
        self.chatList.setVisibility(View.GONE);
        // Created on the UI thread in onClick, so the runnable runs there after 1000 ms. This
        // Handler is separate from self.handler, so the removal above does not cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int clicks = ChatActivity.clickCount;
                self.setupLists();
                self.loadingLayout.setVisibility(View.GONE);
                self.chatList.setVisibility(View.VISIBLE);
            }
        }, 1000);

        self.router.navigate(null, false);

        Dialog dialog = self.replyDialog;
        if(dialog != null) {
            dialog.cancel();
        }
    }
}
