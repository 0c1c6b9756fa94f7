package app.ads2;

/**
 * The fallback of AdIdFetcher: a failed or timed-out ad id lookup is logged and becomes a signal
 * with no ad id info and an empty token, so the request still goes out without an ad id.
 */
public final class AdIdErrorFallback implements Mapper {
    public final AdIdFetcher owner;

    public AdIdErrorFallback(AdIdFetcher owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        AdLog.logWarning("Failed to get the ad id info.", error);
        return new AdIdSignal(null, null, new ExpiringToken());
    }
}
