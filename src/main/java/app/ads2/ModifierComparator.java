/*
 * Singleton comparator that ranks two VideoTrackSupport entries through a fixed chain of
 * ComparisonStep checks.
 */
package app.ads2;

import java.util.Comparator;

public final class ModifierComparator implements Comparator {
   public static final ModifierComparator INSTANCE = new ModifierComparator();

   public final int compare(Object first, Object second) {
      VideoTrackSupport left = (VideoTrackSupport)first;
      VideoTrackSupport right = (VideoTrackSupport)second;
      // Key order: format support, supported flags, a constant true-versus-true step, frame rate
      // support, size support, then the preferred index compared with NullsLastOrder, secure
      // support and hardware acceleration.
      ComparisonStep chain = ComparisonStep.EQUAL.compare(left.formatSupport, right.formatSupport).compareInts(left.supportedFlags, right.supportedFlags).compare(true, true).compare(left.frameRateSupported, right.frameRateSupported).compare(left.sizeSupported, right.sizeSupported);
      Integer leftIndex = left.preferredIndex;
      Integer rightIndex = right.preferredIndex;
      // The result is discarded; the call only dereferences the singleton.
      AscendingOrder.INSTANCE.getClass();
      ComparisonStep withIndex = chain.compareWith(leftIndex, rightIndex, NullsLastOrder.INSTANCE);
      boolean rightSecure = right.secureSupported;
      boolean leftSecure = left.secureSupported;
      ComparisonStep withSecure = withIndex.compare(leftSecure, rightSecure);
      boolean rightHardware = right.hardwareAccelerated;
      boolean leftHardware = left.hardwareAccelerated;
      ComparisonStep withHardware = withSecure.compare(leftHardware, rightHardware);
      // codec rank only counts when both secure and hardware support are present
      return (leftSecure && leftHardware ? withHardware.compareInts(left.codecRank, right.codecRank) : withHardware).result();
   }
}
