/*
 * Reads a WebView page's visible text. The constructor builds a TextValueCallback from the
 * reporter, view and flag, and run evaluates a script returning the body's innerText into that
 * callback. Nothing is requested while JavaScript is disabled, and if evaluation throws, the
 * callback receives an empty string instead.
 */
package app.ads2;

import android.webkit.WebView;

public final class PageTextExtractor implements Runnable {
    public final WebViewOwner owner;
    public final WebView webView;
    public final TextValueCallback callback;

    public PageTextExtractor(final WebViewOwner owner, final TextReporter textReporter, final WebView webView, final boolean b) {
        super();
        this.owner = owner;
        this.webView = webView;
        this.callback = new TextValueCallback(this, textReporter, webView, b);
    }

    @Override
    public final void run() {
        final TextValueCallback callback = this.callback;
        final WebView webView = this.webView;
        if (webView.getSettings().getJavaScriptEnabled()) {
            try {
                webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", callback);
            }
            catch (final Throwable t) {
                callback.onReceiveValue("");
            }
        }
    }
}
