package app.ads2;

import android.webkit.WebView;

/** Receives the visible text read from a WebView's page. */
public interface TextReporter {
    /** text is the page's inner text ("" when none could be read); flag is passed through as given. */
    void onPageText(WebView webView, String text, boolean flag);
}
