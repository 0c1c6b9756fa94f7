/*
 * Takes a WebView2 event and queues it on the sequential pool, tagged with code 1, instead of
 * handling it inline.
 */
package app.ads2;

public final class AsyncEventHandler implements EventConsumer {
    @Override // app.ads2.EventConsumer
    public final void onEvent(Object obj) {
        WebView2 webView2 = (WebView2) obj;
        ThreadPools.sequentialPool.execute(new DispatchRunnable3(this, 1, webView2));
    }
}
