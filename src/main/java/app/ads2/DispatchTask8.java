/*
 * Runnable that delivers one upstream-discarded event. When run, it passes the dispatcher's index
 * and mediaPeriodId, plus the stored load details and media data, to the listener. The call
 * happens on whatever thread runs the task, not the thread that built it.
 */
package app.ads2;

public final class DispatchTask8 implements Runnable {
    public final WindowInfo dispatcher;
    public final LoadEventListener listener;
    public final LoadDetails loadEventInfo;
    public final LoadData mediaLoadData;

    public DispatchTask8(WindowInfo eventDispatcher, LoadEventListener loadEventListener, LoadDetails loadEventInfo, LoadData mediaLoadData) {
        this.dispatcher = eventDispatcher;
        this.listener = loadEventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WindowInfo eventDispatcher = this.dispatcher;
        this.listener.onUpstreamDiscarded(eventDispatcher.index, eventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData);
    }
}
