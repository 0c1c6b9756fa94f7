package app.ads2;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One tracked ad view session: its id (key), the view it measures (held weakly), its measurement
 * state (state, also read as session), whether it was started (attached) and whether it finished
 * (ignored).
 */
public final class ViewEntry {
    public final String key;
    public final ViewState state;
    public final ViewState session;
    public WeakReference viewRef;
    public boolean attached;
    public boolean ignored;

    public ViewEntry(String key, ViewState state, View view) {
        this.key = key;
        this.state = state;
        this.session = state;
        this.viewRef = new WeakReference(view);
    }
}
