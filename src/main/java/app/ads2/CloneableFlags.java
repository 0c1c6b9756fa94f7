/*
 * Holds two boolean flags; clone returns a field-by-field copy that can change independently of
 * the original.
 */
package app.ads2;

public final class CloneableFlags implements Cloneable {
  public boolean flagA;
  public boolean flagB;

  @Override
  public final CloneableFlags clone() {
    try {
      return (CloneableFlags) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(); // Can't happen
    }
  }
}
