/*
 * Registers key handlers once, when the class is first initialized, and exposes a registry
 * obtained during that setup.
 */
package app.ads2;

import com.google.android.gms.internal.ads.mq;

import java.security.GeneralSecurityException;

public final class AdsBootstrap
{
  @Deprecated
  public static final mq registry;

  static
  {
    new PublicKeyHandler(1);
    new PrivateKeyHandler();
    registry = mq.extends_();
    try
    {
      KeyRegistry.register(new PrimitiveHandler());
      KeyRegistry.register(new KeyTypeHandler());
      BaseConfig.register();
      // The two key-pair registrations run only when LogFlags.isEnabled() returns false.
      if (!LogFlags.isEnabled())
      {
        KeyRegistry.registerPair(new PrivateKeyHandler(), new PublicKeyHandler(1));
        KeyRegistry.registerPair(new HpkePrivateKeyHandler(), new HpkePublicKeyHandler());
      }
    }
    catch (GeneralSecurityException localGeneralSecurityException)
    {
      // Turning the checked exception into ExceptionInInitializerError makes class initialization
      // fail, so later uses of this class fail too.
      throw new ExceptionInInitializerError(localGeneralSecurityException);
    }
  }
}
