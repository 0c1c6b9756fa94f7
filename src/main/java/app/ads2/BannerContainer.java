/*
 * Holds the context, layout and parent event that a banner renders into, with the renderer slot
 * starting as null.
 */
package app.ads2;

import android.content.Context;
import android.view.ViewGroup;

public final class BannerContainer {

    public final Context context;
    public final ViewGroup container;
    public final Event parent;
    public VideoPlayerView renderer;

    public BannerContainer(Context context, ViewGroup mainLayout, Event parent) {
        // Prefers the application context, and falls back to the given context when
        // getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        container = mainLayout;
        this.parent = (Event) parent;
        this.renderer = null;
    }
}
