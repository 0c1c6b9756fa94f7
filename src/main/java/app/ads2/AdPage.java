package app.ads2;

import com.google.android.gms.ads.internal.client.zza;

/**
 * An ad page whose messages are handled by MapPopulator handlers that hold it weakly
 * (ClickEventListener for the "_ac" click event, CallbackDispatcher for the loaded message). It
 * carries the three receivers those handlers report to: the ad's click listener, the set of view
 * listeners paused and resumed around a click, and the listener told when the page has loaded.
 */
public final class AdPage {
    /** Told of each click the page reports. */
    public final zza adListener;
    /** The view listeners paused on a click (and resumed when the click carries "sccg"). */
    public final ListenerSet2 analytics;
    /** Told once the page reports that it has loaded. */
    public final LoadListener listener;

    public AdPage(zza adListener, ListenerSet2 analytics, LoadListener listener) {
        this.adListener = adListener;
        this.analytics = analytics;
        this.listener = listener;
    }

    /** Receives the page's loaded notification. */
    public interface LoadListener {
        void notifyLoaded();
    }
}
