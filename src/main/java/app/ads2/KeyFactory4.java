/*
 * Single contract for building a key future from ad response info; it may throw
 * GeneralSecurityException.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public interface KeyFactory4
{
  AbstractFutureBase createKey(AdResponseInfo paramAdResponseInfo)
    throws GeneralSecurityException;
}
