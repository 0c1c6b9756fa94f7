/*
 * Contract for creating an instance of a named algorithm from a given security Provider.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderFactory3 {

  public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
