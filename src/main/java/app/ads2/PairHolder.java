/*
 * Immutable pair tying one LeftComponent to one RightComponent.
 */
package app.ads2;

public final class PairHolder {

   public final LeftComponent left;
   public final RightComponent right;


   public PairHolder(LeftComponent left, RightComponent right) {
      this.left = left;
      this.right = right;
   }
}
