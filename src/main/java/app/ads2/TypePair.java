/*
 * Pairs a caller-given primary type with a secondary type that is always AdResponseInfo.
 */
package app.ads2;

/**
 * A pair of types.
 */
public class TypePair {

  public final Class primaryType;

  public final Class secondaryType;

  public TypePair(Class primaryType) {
    this.primaryType = primaryType;
    this.secondaryType = AdResponseInfo.class;
  }
}
