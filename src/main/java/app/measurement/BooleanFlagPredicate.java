/*
 * Accepts an int only when EnumLookup.Values.forNumber maps it to a nonzero value.
 */
package app.measurement;

public final class BooleanFlagPredicate implements BooleanPredicate {
  public static final BooleanFlagPredicate INSTANCE = new BooleanFlagPredicate();

  @Override
  public final boolean isValid(int value) {
    return EnumLookup.Values.forNumber(value) != 0;
  }
}
