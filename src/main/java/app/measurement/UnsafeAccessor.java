/*
 * Subclasses implement offset-based object writes, both plain and compare-and-put. The two static
 * helper instances are created once when the class loads.
 */
package app.measurement;

public abstract class UnsafeAccessor {
  public static final ClockSource getInstance =
      new ClockSource();
  public static final ObjectAccessor objectAccessor = new ObjectAccessor();

  public UnsafeAccessor() {}

  public abstract void putObject(long offset, Object value);

  public abstract void compareAndPutObject(long offset, Object expect, Object value);
}
