package app.ads2;

/**
 * Sorting or ordering anything that compares instances of this class fails with
 * NullPointerException.
 */
public final class Ordered implements Comparable {

  // Comparing is not supported: always throws a NullPointerException.
  @Override
  public final int compareTo(Object other) {
    throw null;
  }
}
