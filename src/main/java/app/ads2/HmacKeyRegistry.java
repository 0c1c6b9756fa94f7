/*
 * Creates the shared HMAC key specs once, at class load. A single key type id from the HMAC key
 * type URL backs both the manager and the RAW-prefix primitive spec, while the templates and the
 * key type are tied to the format and proto classes.
 */
package app.ads2;

public final class HmacKeyRegistry {
    public static final KeyTemplateSpec hmacKeyTemplates;
    public static final DefaultSignalTask hmacKeyManager;
    public static final KeyManagerSpec hmacPrimitiveFactory;
    public static final PrimitiveSpec hmacKeyType;

    static {
        KeyType typeId = KeyTypes.fromTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
        hmacKeyTemplates = new KeyTemplateSpec(HmacKeyFormat.class);
        hmacKeyManager = new DefaultSignalTask(typeId);
        hmacKeyType = new PrimitiveSpec(HmacKeyProto.class);
        hmacPrimitiveFactory = new KeyManagerSpec(OutputPrefixType.RAW, typeId);
    }
}
