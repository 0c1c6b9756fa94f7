/*
 * Immutable pairing of a token string with its issue and expiry times, stored as given.
 */
package app.ads2;

public final class TimestampedToken {
    public final String token;
    public final long issuedAt;
    public final long expiresAt;

    public TimestampedToken(String token, long issuedAt, long expiresAt) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }
}
