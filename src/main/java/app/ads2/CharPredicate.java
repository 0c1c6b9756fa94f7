package app.ads2;

public abstract class CharPredicate implements InputPredicate {
  /** Returns the result of applying this predicate to {@code input}. */
  public abstract boolean accept(char input);

  @Override
  public final boolean apply(Object obj) {
    // Only Character inputs work; any other type throws ClassCastException and null throws
    // NullPointerException.
    return accept(((Character) obj).charValue());
  }
}
