/*
 * Weak reference to a WebView, which does not by itself keep the view from garbage collection.
 */
package app.ads2;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewReference extends WeakReference {
   public WebViewReference(WebView view) {
      super(view);
   }
}
