package app.ads2;

/**
 * Thrown when the ad's web view cannot be created or obtained; the loaders that build an ad view
 * pass it on, and the overlay presenter logs it.
 */
public class WebViewException extends Exception {
    public WebViewException(String message) {
        super(message);
    }

    public WebViewException(String message, Throwable cause) {
        super(message, cause);
    }

    public WebViewException(Throwable cause) {
        super(cause);
    }
}
