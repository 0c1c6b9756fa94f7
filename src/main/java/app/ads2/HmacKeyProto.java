package app.ads2;

/**
 * The HMAC key type; HmacKeyRegistry files its key serializer under this class.
 */
public final class HmacKeyProto {
    private HmacKeyProto() {}
}
