package app.ads2;

/** The owner of a WebView whose page text a PageTextExtractor reads. */
public class WebViewOwner {
}
