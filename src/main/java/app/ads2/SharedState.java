package app.ads2;

/**
 * State shared by the gcache event path: ThreadPoolFactory's kind 1 supplies a new instance, and
 * DispatchTask2 reads initMarker only so this class is loaded before it dispatches a gcache event.
 */
public final class SharedState {
    public static final int initMarker = 0;

    public SharedState() {
    }
}
