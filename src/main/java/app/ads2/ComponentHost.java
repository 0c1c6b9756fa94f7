package app.ads2;

import app.measurement2.MainHandlerHelper;

/**
 * Holds the "going to the background" update that a MainHandlerHelper posts when an activity
 * pauses, so that a resume can take it back before it runs. The helper is reachable under the
 * names its users give it.
 */
public final class ComponentHost {
    public final MainHandlerHelper component;
    public final MainHandlerHelper host;
    public final MainHandlerHelper owner;
    /** The posted update, or null when none is pending. */
    public Runnable pendingTask;

    public ComponentHost(MainHandlerHelper helper) {
        this.component = helper;
        this.host = helper;
        this.owner = helper;
    }
}
