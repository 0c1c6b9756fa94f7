package app.listeners;

import com.belvetor.belvetor.Activities.ActivityLive;

/** Runnables that scroll a screen's list. */
public final class ScrollRunnables {
    private ScrollRunnables() {
    }

    /** Scrolls the live chat to its newest line; kind is the caller's tag. */
    public static final class ScrollToBottom implements Runnable {
        public final ActivityLive activity;
        public final int kind;

        public ScrollToBottom(ActivityLive activity, int kind) {
            this.activity = activity;
            this.kind = kind;
        }

        @Override
        public void run() {
            int count = activity.chatAdapter.getItemCount();
            if (count > 0) {
                activity.chatList.smoothScrollToPosition(count - 1);
            }
        }
    }
}
