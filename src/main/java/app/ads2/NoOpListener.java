/*
 * SignalListener whose response and signal callbacks both do nothing.
 */
package app.ads2;

public final class NoOpListener implements SignalListener {
    @Override
    public final void onResponse(AdRequestParcel adRequestParcel) {
    }

    @Override
    public final void onSignal(TimedEvent item) {
    }
}
