/*
 * Builds two int tables, indexed by ordinal, when the class is loaded.
 */
package app.ads2;

// Lookup tables used by switch statements over value kinds.
public final class SwitchMaps {
  public static final int[] ordinalMapA;
  public static final int[] ordinalMapB;


  static {

    // Both tables have one slot per Kind value. Map A sets indexes 1 and 2, and map B sets 1 to 4,
    // each to its own index. Unset slots stay 0.
    ordinalMapA = new int[EnumTypes.Kind.values(6).length];
    ordinalMapB = new int[EnumTypes.Kind.values(6).length];

    try {
      ordinalMapA[1] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMapA[2] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMapB[1] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMapB[2] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMapB[3] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMapB[4] = 4;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
