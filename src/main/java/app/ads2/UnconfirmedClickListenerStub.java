package app.ads2;

/**
 * Receives a native ad's unconfirmed clicks: a click received with its URL, or cancelled.
 */
public abstract class UnconfirmedClickListenerStub {
    public abstract void onUnconfirmedClickReceived(String url);

    public abstract void onUnconfirmedClickCancelled();
}
