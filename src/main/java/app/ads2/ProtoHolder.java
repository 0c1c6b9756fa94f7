/*
 * Builder whose three constructors each seed the superclass with a different default_() value; the
 * int or Object argument is ignored and only selects the overload.
 */
package app.ads2;

public final class ProtoHolder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
   public ProtoHolder() {
      super(com.google.android.gms.internal.ads.HG.default_());
   }

   public ProtoHolder(int variant) {
      super(com.google.android.gms.internal.ads.tF.default_());
   }

   public ProtoHolder(Object variant) {
      super(com.google.android.gms.internal.ads.wT.default_());
   }
}
