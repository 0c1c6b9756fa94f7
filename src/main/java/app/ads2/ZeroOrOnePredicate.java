/*
 * A shared, stateless instance accepts an int only when it equals 0 or 1.
 */
package app.ads2;

/** Accepts only the values 0 and 1. */
public final class ZeroOrOnePredicate implements ValueVerifier {
  public static final ZeroOrOnePredicate predicate = new ZeroOrOnePredicate();

  @Override
  public boolean test(int value) {
    return value == 0 || value == 1;
  }
}
