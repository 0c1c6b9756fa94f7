package app.ads2;

/**
 * The AES-CMAC key format (parameters) type; AesCmacKeyRegistry files its template serializer
 * under this class, as HmacKeyRegistry does with HmacKeyFormat.
 */
public final class AesCmacKeyFormat {
    private AesCmacKeyFormat() {}
}
