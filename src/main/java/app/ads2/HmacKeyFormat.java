package app.ads2;

/**
 * The HMAC key format (parameters) type; HmacKeyRegistry files its template serializer under this
 * class.
 */
public final class HmacKeyFormat {
    private HmacKeyFormat() {}
}
