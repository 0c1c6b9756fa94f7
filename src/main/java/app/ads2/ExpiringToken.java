/*
 * Pairs a value with an expiry time. isValid accepts only a non-null string value with a
 * non-negative expiry.
 */
package app.ads2;

public final class ExpiringToken {
    public final Object value;

    public long expiry;

    public ExpiringToken(app.util.Clock clock) {
        app.server.auth.Preconditions.checkNotNull(clock);
        this.value = clock;
    }

    public ExpiringToken() {
        this.value = null;
        // An expiry of -1 makes this empty token fail isValid.
        this.expiry = -1L;
    }

    public ExpiringToken(long j, String str) {
        this.value = str;
        this.expiry = j;
    }

    public final boolean isValid() {
        return ((String) this.value) != null && this.expiry >= 0;
    }
}
