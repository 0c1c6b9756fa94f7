/*
 * Groups a Response with its WebView, base URL and RenderMode, along with a pending-request list
 * and an attribute map that both start empty.
 */
package app.ads2;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;

public final class WebViewContainer {
  public final Response adRequest;
  public final WebView webView;
  public final RenderMode listener;
  public final ArrayList pendingRequests = new ArrayList();
  public final String content;
  public final String baseUrl;
  public final HashMap attributes = new HashMap();

  public WebViewContainer(
      Response request, WebView webView, String baseUrl, RenderMode rendererFactory) {
    this.adRequest = request;
    this.webView = webView;
    this.listener = rendererFactory;
    this.baseUrl = baseUrl;
    // Content is always the empty string, since the constructor takes no content argument.
    this.content = "";
  }
}
