/*
 * Singleton predicate that accepts only the integers 0 through 3.
 */
package app.ads2;

public final class LevelRangeCheck implements IntPredicate {
   public static final LevelRangeCheck INSTANCE = new LevelRangeCheck();

   @Override
   public final boolean test(int x) {
      boolean result;
      // Any other value, such as -1 or 4, gives false.
      if (x != 0 && x != 1 && x != 2 && x != 3) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
