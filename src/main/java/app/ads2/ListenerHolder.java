package app.ads2;

import android.os.Handler;

/**
 * A load-event listener together with the handler its events are delivered on, as a
 * MediaSourceBase keeps them in its WindowInfo's list.
 */
public final class ListenerHolder {
    public final Handler handler;
    public final LoadEventListener listener;

    public ListenerHolder(Handler handler, LoadEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
