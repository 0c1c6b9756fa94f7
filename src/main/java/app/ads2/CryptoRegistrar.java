/*
 * Registers, with the shared key and serialization registries, the HMAC wrapper, key manager,
 * parameter and key serializers and parsers, then the AES-CMAC key manager and its serializers and
 * parsers. Static blocks run in textual order: an HmacKeyManager is created first, then
 * registerAll runs. Loading the class therefore performs registration; a GeneralSecurityException
 * there becomes ExceptionInInitializerError, and later uses of the class fail.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/**
 * Registers key managers and serializers; the second set is skipped when
 * {@link LogFlags#isEnabled()} returns true.
 */
public final class CryptoRegistrar {

  static {
    new HmacKeyManager();
  }

  public static void registerAll() throws GeneralSecurityException {
    KeyRegistry.registerWrapper(new MacWrapper());
    KeyRegistry.registerKeyManager(new HmacKeyManager());
    SerializationRegistry registry = SerializationRegistry.INSTANCE;
    registry.registerParametersSerializer(HmacSerialization.PARAMETERS_SERIALIZER);
    registry.registerParametersParser(HmacSerialization.PARAMETERS_PARSER);
    registry.registerKeySerializer(HmacSerialization.KEY_SERIALIZER);
    registry.registerKeyParser(HmacSerialization.KEY_PARSER);
    // Returning here keeps the HMAC entries already registered.
    if (LogFlags.isEnabled()) {
      return;
    }
    KeyRegistry.registerKeyManager(new AesCmacKeyManager(1));
    registry.registerParametersSerializer(AesCmacSerialization.PARAMETERS_SERIALIZER);
    registry.registerParametersParser(AesCmacSerialization.PARAMETERS_PARSER);
    registry.registerKeySerializer(AesCmacSerialization.KEY_SERIALIZER);
    registry.registerKeyParser(AesCmacSerialization.KEY_PARSER);
  }

  static {
    int unused = com.google.android.gms.internal.ads.mq.do__2;
    try {
      registerAll();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }
}
