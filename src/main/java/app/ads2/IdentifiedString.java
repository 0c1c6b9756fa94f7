/*
 * Wraps a single string value and reports a fixed type code through getType.
 */
package app.ads2;

/** Represents an identified string. */
public final class IdentifiedString implements ActivityTask {

  public final String value;

  public IdentifiedString(String value) {
    this.value = value;
  }

  @Override
  public final int getType() {
    return 1852994675;
  }
}
