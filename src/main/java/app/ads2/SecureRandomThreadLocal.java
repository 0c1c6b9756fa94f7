/*
 * Gives each thread its own SecureRandom, created on first get() and drawn from once with
 * nextLong() so that it is seeded before being handed out.
 */
package app.ads2;

import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomThreadLocal extends ThreadLocal {
  @Override
  public final Object initialValue() {
    Random secureRandom = new SecureRandom();
    secureRandom.nextLong();
    return secureRandom;
  }
}
