/*
 * Deprecated callback that receives a type string and one argument.
 */
package app.ads2;

@Deprecated
public interface PairCallback {
  void extendPair(String type, String arg1);
}
