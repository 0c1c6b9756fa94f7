package app.measurement;

import javax.annotation.concurrent.GuardedBy;

/**
 * Holder for the reader in CachingReader.
 */
public final class ReaderHolder {

  /**
   * Volatile, so reads made outside the CachingReader lock see the latest write.
   */
  @GuardedBy("CachingReader.class")
  public static volatile OptionalConfig reader;
}
