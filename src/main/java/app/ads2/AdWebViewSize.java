package app.ads2;

/**
 * The size an ad web view is created with (AdWebViewFactory.create): width and height in pixels and
 * the layout mode. WebViewUrlLoader makes a web view of size (0, 0, 0) for a page that is only
 * loaded, never shown.
 */
public final class AdWebViewSize {
    public final int width;
    public final int height;
    public final int mode;

    public AdWebViewSize(int width, int height, int mode) {
        this.width = width;
        this.height = height;
        this.mode = mode;
    }
}
