/*
 * Orders Dimensions objects by ascending ratio. Float.compare sorts NaN above all other values and
 * -0.0 below 0.0.
 */
package app.ads2;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
   public static final ScoreComparator INSTANCE = new ScoreComparator();

   @Override
   public final int compare(Object first, Object second) {
      Dimensions left = (Dimensions)first;
      return Float.compare(left.ratio, ((Dimensions)second).ratio);
   }
}
