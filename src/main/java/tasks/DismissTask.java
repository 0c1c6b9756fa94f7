package tasks;

import com.belvetor.belvetor.Waiting.WaitingCall;

/** Ends the outgoing call that nobody answered: closes the screen. */
public final class DismissTask implements Runnable {
    public final WaitingCall activity;

    public DismissTask(WaitingCall activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
