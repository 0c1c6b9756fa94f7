/*
 * Forwards each WebViewClient callback it overrides to a second client returned by getDelegate, so
 * a WebView can be given this object while the real handling lives elsewhere. Every method looks
 * the delegate up again on each call, so a subclass may return a different client over time and
 * the next callback goes to that client. When getDelegate returns null, void callbacks return at
 * once, the boolean ones answer false and the interception ones answer null. Most overrides are
 * final; only onLoadResource and both shouldOverrideUrlLoading forms stay open to subclasses.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 将WebViewClient的接口方法代理到另一个WebViewClient实现类的
 */
public abstract class DelegatingWebViewClient extends WebViewClient {

    /**
     * Supplies the client that receives the forwarded callbacks; every method reads it afresh and
     * may get null, which each method treats as having nothing to forward to.
     */
    public abstract WebViewClient getDelegate();

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.doUpdateVisitedHistory(webView, s, b);
    }

    @Override
    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onFormResubmission(webView, message, message2);
    }

    /**
     * Left non-final, unlike most callbacks here, so a subclass can watch resource loads itself;
     * an override that still wants the delegate to see them must call this version.
     */
    @Override
    public void onLoadResource(WebView webView, String s) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onLoadResource(webView, s);
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String s) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageCommitVisible(webView, s);
    }

    @Override
    public final void onPageFinished(WebView webView, String s) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageFinished(webView, s);
    }

    @Override
    public final void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onPageStarted(webView, s, bitmap);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    /**
     * Older overload that reports an error as an int code plus description and URL; it is
     * forwarded on its own because the platform may call either this or the request-based form
     * further down.
     */
    @Override
    public final void onReceivedError(WebView webView, int i, String s, String s2) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedError(webView, i, s, s2);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s2) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s2);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String s, String s2, String s3) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedLoginRequest(webView, s, s2, s3);
    }

    /**
     * The handler is passed through untouched, so proceeding with or cancelling the load is left
     * to the delegate; with no delegate the method returns without calling either.
     */
    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * Returns the delegate's verdict on a lost renderer; false, used when there is none, tells the
     * WebView the loss was not handled, which under the platform's rules ends the app's process.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient != null) {
            return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
        return false;
    }

    @Override
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest webResourceRequest, int i, SafeBrowsingResponse safeBrowsingResponse) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onSafeBrowsingHit(webView, webResourceRequest, i, safeBrowsingResponse);
    }

    @Override
    public final void onScaleChanged(WebView webView, float v, float v2) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onScaleChanged(webView, v, v2);
    }

    @Override
    public final void onTooManyRedirects(WebView webView, Message message, Message message2) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onTooManyRedirects(webView, message, message2);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onUnhandledKeyEvent(webView, keyEvent);
    }

    /**
     * A null result, also given when there is no delegate, lets the WebView fetch the resource as
     * usual; a non-null response from the delegate is used in its place.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return null;
        }
        return webViewClient.shouldInterceptRequest(webView, webResourceRequest);
    }

    /**
     * False, the fallback with no delegate, leaves the key event for the WebView to handle itself.
     */
    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient != null) {
            return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
        }
        return false;
    }

    /**
     * Not final, so a subclass can veto or take over navigation before or instead of asking the
     * delegate; false lets the WebView load the request's URL itself, true stops that load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient != null) {
            return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        return false;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return;
        }
        webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * String-URL form of interception, forwarded separately from the request form with the same
     * rule that null means load normally.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient == null) {
            return null;
        }
        return webViewClient.shouldInterceptRequest(webView, s);
    }

    /**
     * String-URL form of the navigation check, also open to subclasses; it follows the same rule
     * as the request form, where false means the WebView loads the URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewClient webViewClient = getDelegate();
        if (webViewClient != null) {
            return webViewClient.shouldOverrideUrlLoading(view, url);
        }
        return false;
    }
}
