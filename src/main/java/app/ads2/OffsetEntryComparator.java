/*
 * Orders OffsetEntry objects by ascending priority, breaking ties by ascending offset.
 */
package app.ads2;

import java.util.Comparator;

public final class OffsetEntryComparator implements Comparator {
   @Override
   public final int compare(Object lhs, Object rhs) {
      OffsetEntry left = (OffsetEntry) lhs;
      OffsetEntry right = (OffsetEntry) rhs;
      int ret = left.priority - right.priority;
      if (ret != 0) return ret;
      long llhs = left.offset;
      long rlhs = right.offset;
      // The longs are compared rather than subtracted, so a large offset gap cannot overflow an
      // int.
      return llhs < rlhs ? -1 : (llhs == rlhs ? 0 : 1);
   }
}
