/*
 * Forwards a notification to an event's callback. Nothing happens if the callback is absent.
 */
package app.ads2;

public final class ListenerNotifier3 implements Notifier2 {
    public final Event target;

    public ListenerNotifier3(Event eventTask) {
        this.target = eventTask;
    }

    @Override // app.ads2.Notifier2
    public final void onNotify() {
        Event eventTask = this.target;
        // The getter is called twice, so the null check assumes the callback does not change in
        // between.
        if (eventTask.getCallback() != null) {
            eventTask.getCallback().handle();
        }
    }
}
