package app.ads2;

/**
 * The AES-CMAC key type; AesCmacKeyRegistry files its key serializer under this class.
 */
public final class AesCmacKeyProto {
    private AesCmacKeyProto() {}
}
