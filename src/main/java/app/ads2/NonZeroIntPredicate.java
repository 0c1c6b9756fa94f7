/*
 * A stateless singleton predicate: an int passes when NativeFactory.parseFlag returns a nonzero
 * value for it.
 */
package app.ads2;

public final class NonZeroIntPredicate implements FlagPredicate {
  public static final NonZeroIntPredicate INSTANCE = new NonZeroIntPredicate();

  @Override
  public final boolean test(int errorCode) {
    return NativeFactory.parseFlag(errorCode) != 0;
  }
}
