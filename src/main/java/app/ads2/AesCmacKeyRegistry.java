/*
 * Holds four static descriptors for the Tink AES-CMAC key type, built once at class load: a key
 * type resolved from the type URL, specs bound to the key and key-format classes, and a RAW-prefix
 * spec.
 */
package app.ads2;

public final class AesCmacKeyRegistry {
    public static final PrimitiveSpec aesCmacKeyManager;
    public static final DefaultSignalTask aesCmacKeyTemplate;
    public static final KeyTemplateSpec aesCmacPrimitiveWrapper;
    public static final KeyManagerSpec aesCmacKeyFormat;

    static {
        KeyType keyType = KeyTypes.fromTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey");
        aesCmacKeyManager = new PrimitiveSpec(AesCmacKeyProto.class);
        aesCmacKeyTemplate = new DefaultSignalTask(keyType);
        aesCmacPrimitiveWrapper = new KeyTemplateSpec(AesCmacKeyFormat.class);
        OutputPrefixType raw = OutputPrefixType.RAW;
        aesCmacKeyFormat = new KeyManagerSpec(raw, keyType);
    }
}
