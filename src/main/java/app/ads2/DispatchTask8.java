package app.ads2;

/**
 * Reports an upstream discard to a single listener.
 */
public final class DispatchTask8 implements Runnable {
    public final EventDispatcher dispatcher;
    public final LoadEventListener listener;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public DispatchTask8(EventDispatcher eventDispatcher, LoadEventListener loadEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.dispatcher = eventDispatcher;
        this.listener = loadEventListener;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventDispatcher eventDispatcher = this.dispatcher;
        // The dispatcher's id and position are read when the task runs, not when it is built.
        this.listener.onUpstreamDiscarded(eventDispatcher.id, eventDispatcher.position, this.loadEventInfo, this.mediaLoadData);
    }
}
