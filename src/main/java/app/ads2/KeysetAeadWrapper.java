/*
 * Processes data with the keyset's primary entry, held as keyset.context, and places that entry's
 * output prefix before the result.
 */
package app.ads2;

import java.security.GeneralSecurityException;

/** A keyset based implementation for {@link ByteCipher}. */
public final class KeysetAeadWrapper implements ByteCipher {
  public final JsCallInvoker keyset;

  public KeysetAeadWrapper(JsCallInvoker keyset) {
    this.keyset = keyset;
    // A keyset with no items is inspected, and the provider delegate is notified, before the
    // wrapper is used.
    if (keyset.hasNoItems()) {
      ProviderDelegate delegate = ProviderHolder.INSTANCE.getDelegate();
      KeysetInspector.inspect(keyset);
      delegate.onFinished();
    }
  }

  @Override
  public byte[] process(byte[] data, byte[] additionalData) throws GeneralSecurityException {
    JsCallInvoker keyset = this.keyset;
    KeyEntry keyEntry = (KeyEntry) keyset.context;
    // Without a primary entry nothing can be processed, so the call fails at once.
    if (keyEntry == null) {
      throw new GeneralSecurityException("keyset without primary key");
    }
    try {
      byte[] result =
          CodecUtil.concatBytes(
              keyEntry.getOutputPrefix(),
              ((ByteCipher) ((KeyEntry) keyset.context).primitive).process(data, additionalData));
      return result;
    } catch (GeneralSecurityException e) {
      throw e;
    }
  }
}
