package app.ads2;

import java.security.GeneralSecurityException;

/** Creates keys from a key format of type {@link AdResponseInfo}. */
public abstract class KeyTemplateFactory {
  public final KeyTypeInfo keyTemplate;
  public final Class keyClass;

  public KeyTemplateFactory(KeyTypeInfo keyTemplate) {
    this.keyTemplate = keyTemplate;
    // keyClass is always AdResponseInfo, whatever template is passed in.
    this.keyClass = AdResponseInfo.class;
  }

  /**
   * Implementations signal failure with GeneralSecurityException.
   */
  public abstract AbstractFutureBase createKey(AdResponseInfo keyFormat)
      throws GeneralSecurityException;
}
