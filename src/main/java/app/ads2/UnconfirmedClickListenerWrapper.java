/*
 * Adapts NativeAd.UnconfirmedClickListener to UnconfirmedClickListenerStub by passing each
 * received click url and each cancellation straight to the wrapped listener.
 */
package app.ads2;

public final class UnconfirmedClickListenerWrapper extends UnconfirmedClickListenerStub {
    public final com.google.android.gms.ads.nativead.NativeAd.UnconfirmedClickListener
            listener;

    @Override
    public final void onUnconfirmedClickReceived(String url) {
        this.listener.onUnconfirmedClickReceived(url);
    }

    @Override
    public final void onUnconfirmedClickCancelled() {
        this.listener.onUnconfirmedClickCancelled();
    }

    public UnconfirmedClickListenerWrapper(
            com.google.android.gms.ads.nativead.NativeAd.UnconfirmedClickListener
                    unconfirmedClickListener) {
        // A null listener is stored as is and fails only when a callback arrives.
        this.listener = unconfirmedClickListener;
    }
}
