package app.ads2;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the result of PageTextExtractor's script, a JSON object {text: ...}, and hands the text
 * to the reporter. A value that is not such an object reports "".
 */
public final class TextValueCallback implements ValueCallback<String> {
    public final PageTextExtractor extractor;
    public final TextReporter reporter;
    public final WebView webView;
    public final boolean flag;

    public TextValueCallback(PageTextExtractor extractor, TextReporter reporter, WebView webView, boolean flag) {
        this.extractor = extractor;
        this.reporter = reporter;
        this.webView = webView;
        this.flag = flag;
    }

    @Override
    public final void onReceiveValue(String value) {
        String text = "";
        if (value != null && !value.isEmpty()) {
            try {
                text = new JSONObject(value).optString("text", "");
            } catch (JSONException e) {
                text = "";
            }
        }
        reporter.onPageText(webView, text, flag);
    }
}
