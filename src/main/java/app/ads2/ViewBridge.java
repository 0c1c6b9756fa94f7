package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Calls a method of the measurement script's bridge object (omidBridge) in a session's web view.
 * The arguments are written into the call: null as an empty string, strings quoted unless they are
 * a JSON object, anything else as it prints. The call is loaded on the web view's thread.
 */
public final class ViewBridge {
    private ViewBridge() {
    }

    public static void dispatch(WebView webView, String method, Object... params) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder(128);
        script.append("if(window.omidBridge!==undefined){omidBridge.");
        script.append(method);
        script.append("(");
        appendParams(script, params);
        script.append(")}");
        load(webView, script.toString());
    }

    private static void appendParams(StringBuilder script, Object[] params) {
        if (params == null || params.length == 0) {
            return;
        }
        for (Object param : params) {
            if (param == null) {
                script.append("\"\"");
            } else if (param instanceof String) {
                String text = (String) param;
                if (text.startsWith("{")) {
                    script.append(text);
                } else {
                    script.append('"').append(text).append('"');
                }
            } else {
                script.append(param);
            }
            script.append(",");
        }
        script.setLength(script.length() - 1);
    }

    private static void load(final WebView webView, final String script) {
        Handler handler = webView.getHandler();
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl("javascript: " + script);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript: " + script);
                }
            });
        }
    }
}
