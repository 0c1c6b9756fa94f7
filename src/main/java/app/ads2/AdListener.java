package app.ads2;

/**
 * The listener an ad client shares with its ad: it holds the AdCallback the app set last, and
 * each setCallback on the client replaces it.
 */
public final class AdListener {
    public AdCallback callback;

    public AdListener() {
    }
}
