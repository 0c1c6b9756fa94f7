/*
 * Supplies the OverlayView stored in an OverrideConfig's target field, reading it anew on each
 * call and passing it to Checks.checkNotNull; get and getNativeValue return the same object with
 * different static types.
 */
package app.ads2;

public final class NativeSupplier implements Supplier {
   public final OverrideConfig holder;

   public NativeSupplier(OverrideConfig holder) {
      this.holder = holder;
   }

   public final OverlayView getNativeValue() {
      OverlayView value = (OverlayView)this.holder.target;
      Checks.checkNotNull(value);
      return value;
   }

   @Override
   public final Object get() {
      OverlayView value = (OverlayView)this.holder.target;
      Checks.checkNotNull(value);
      return value;
   }
}
