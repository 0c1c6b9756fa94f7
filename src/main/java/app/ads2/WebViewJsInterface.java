/*
 * Wraps a web view in view state, turning on JavaScript in its settings when it is off.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewJsInterface extends ViewState {
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewJsInterface(WebView webView) {
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        this.viewRef = new WebViewReference(webView);
    }
}
