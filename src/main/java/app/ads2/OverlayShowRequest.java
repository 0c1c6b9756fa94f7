package app.ads2;

import android.os.IBinder;

/**
 * A request to show an overlay window: the window to attach to, the app, the layout and the extra
 * data. The stable-session, display-mode and session-token properties are fixed by each subclass.
 */
public abstract class OverlayShowRequest {
    public abstract IBinder windowToken();

    public abstract String appId();

    public abstract String adFieldEnifd();

    public abstract float layoutVerticalMargin();

    public abstract int layoutGravity();

    public abstract int windowWidthPx();

    public abstract void stableSessionToken();

    public abstract void displayMode();

    public abstract void sessionToken();
}
