/*
 * Carries the load manager, timed event, ad object and envelope of one load as a LoadCallback. It
 * only stores them and declares no methods of its own.
 */
package app.ads2;

public final class RequestBundle2
implements LoadCallback {
    public final AdLoadManager adSettings;
    public final TimedEvent request;
    public final AdObject response;
    public final AdEnvelope cache;

    public RequestBundle2(AdLoadManager adLoadManager, TimedEvent timedEvent, AdObject adObject, AdEnvelope adEnvelope) {
        this.adSettings = adLoadManager;
        this.request = timedEvent;
        this.response = adObject;
        this.cache = adEnvelope;
    }
}
