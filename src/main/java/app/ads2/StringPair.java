/*
 * Mutable pair of strings; the no-argument constructor leaves both of them null.
 */
package app.ads2;

public final class StringPair {
  public String second;
  public String first;

  public StringPair() {
  }

  public StringPair(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
