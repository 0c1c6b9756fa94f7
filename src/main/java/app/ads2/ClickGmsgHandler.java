/*
 * Handles a click message. It may first close an overlay through the listener, then reads the
 * target from the "u" parameter. When that is present, it builds the click URL asynchronously and
 * hands the result to a ClickCallback on the default pool.
 */
package app.ads2;

import java.util.Map;

public final class ClickGmsgHandler implements MapPopulator {

    public final ViewListener2 listener;
    public final UrlLoader adWebView;
    public final AdConfigHolder clickRecorder;

    public ClickGmsgHandler(ViewListener2 viewListener2, UrlLoader urlLoader, AdConfigHolder adConfigHolder) {
        this.listener = viewListener2;
        this.adWebView = urlLoader;
        this.clickRecorder = adConfigHolder;
    }

    @Override
    public final void populate(Object event, Map paramMap) {
        Event eventSource = (Event) event;
        GmsgHandlers.maybeCloseOverlay(paramMap, listener);
        String str = (String) paramMap.get("u");
        // Without "u", only a warning is logged; the overlay step above has already run.
        if (str == null) {
            AdLog.logWarnLong("URL missing from click GMSG.");
        } else {
            Tasks2.addCallbackTo(GmsgHandlers.buildClickUrl(eventSource, str), new ClickCallback(eventSource, adWebView, clickRecorder), ThreadPools.defaultPool);
        }
    }
}
