package app.ads2;

import android.view.View;

import java.util.Set;

/**
 * What a banner-type ad's render graph is built around: the view that is shown (the ad view or a
 * layout holding it), the ad's web view as an Event (null for views without one), the handler the
 * render reports to, and the ad's size. The graphs read the parts under their own names.
 */
public class AdViewRequest {
    public final View view;
    /** The ad's web view; also read as events. May be null. */
    public final Event event;
    public final Event events;
    /** The handler the render reports to. */
    public final Fetcher fetcher;
    /** The ad's size (an AdSizeParser or the size info built from the ad size). */
    public final Object configData;

    public AdViewRequest(View view, Event event, Fetcher fetcher, Object size) {
        this.view = view;
        this.event = event;
        this.events = event;
        this.fetcher = fetcher;
        this.configData = size;
    }

    /** The start task of the render: runs the given listeners when the ad view starts. */
    public StartupTask createState(Set set) {
        return new StartupTask(set);
    }
}
