package app.ads2;

/** Receives one ad response entry. */
public interface ResponseSink {
    void deliver(com.google.android.gms.internal.ads.AI response);
}
