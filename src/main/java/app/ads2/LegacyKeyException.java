/*
 * Unchecked exception with three forms: a fixed message for messages missing required fields, a
 * caller-supplied message, or a fixed message with a GeneralSecurityException kept as the cause.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class LegacyKeyException extends RuntimeException
{
  public LegacyKeyException()
  {
    super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }

  public LegacyKeyException(String paramString)
  {
    super(paramString);
  }

  public LegacyKeyException(GeneralSecurityException paramGeneralSecurityException)
  {
    super("Creating a LegacyProtoKey failed", paramGeneralSecurityException);
  }
}
