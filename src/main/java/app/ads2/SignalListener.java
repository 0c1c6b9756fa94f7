package app.ads2;

/**
 * Told about the signals of an ad request: the request parcel once it is built, each signal as it
 * arrives, and when signal collection is complete. Every callback defaults to doing nothing, so a
 * listener implements only those it needs.
 */
public interface SignalListener {
    default void onResponse(AdRequestParcel adRequestParcel) {
    }

    default void onSignal(TimedEvent item) {
    }

    default void onSignal(boolean completed) {
    }
}
