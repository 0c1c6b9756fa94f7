package app.ads2;

/**
 * The options an ad web view is created with (AdWebViewFactory.create); WebViewUrlLoader passes the
 * defaults. The web view keeps it; no caller reads a member of it yet.
 */
public final class AdWebViewConfig {
}
