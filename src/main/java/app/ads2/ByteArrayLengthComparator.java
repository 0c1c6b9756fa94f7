/*
 * Orders byte arrays by length, shortest first; both arguments must be byte arrays.
 */
package app.ads2;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    return ((byte[]) o1).length - ((byte[]) o2).length;
  }
}
