/*
 * Value record holding a name, value and timestamp, plus an encryption flag and a ttl; isSet is
 * its only mutable field and always starts false.
 */
package app.measurement2;

/**
 * User property record for user ID logging
 *
 */
public final class UserPropertyRecord {

  public final String name;

  public final String value;

  public final long timestamp;

  public boolean isSet;
  public final boolean isEncrypted;
  public final long ttl;

  public UserPropertyRecord(String str, String str2, long j) {
    // Defaults to not encrypted with a ttl of 0.
    this(str, str2, j, false, 0L);
  }

  public UserPropertyRecord(String str, String str2, long j, boolean z, long j2) {
    this.name = str;
    this.value = str2;
    this.timestamp = j;
    this.isSet = false;
    this.isEncrypted = z;
    this.ttl = j2;
  }

}
