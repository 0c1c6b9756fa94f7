package app.ads2;

/** Told of each ad request as it is sent, and of each timed request/response pair. */
public interface Listener5 {
    void onTimedEvent(TimedEvent timedEvent);

    void onAdRequest(AdRequestParcel request);
}
