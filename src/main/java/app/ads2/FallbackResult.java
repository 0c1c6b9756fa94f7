package app.ads2;

import javax.annotation.Nullable;

/**
 * The advertising-id result used when the id could not be read: the id (null when unknown) and
 * the limit-ad-tracking state.
 */
public final class FallbackResult {
    @Nullable public final String id;
    public final int limitAdTracking;

    public FallbackResult(@Nullable String id, int limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
