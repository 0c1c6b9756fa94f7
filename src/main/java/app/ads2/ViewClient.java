package app.ads2;

import android.webkit.WebViewClient;

/**
 * The ad web view's own WebViewClient; it keeps the web view it serves so tasks handed the
 * client can reach the view (e.g. to close its overlay).
 */
public class ViewClient extends WebViewClient {
    public final Event view;
    /** Told when the page has finished loading (onSignal(true)); null for no one. */
    public SignalListener eventDispatcher;

    public ViewClient(Event view) {
        this.view = view;
    }
}
