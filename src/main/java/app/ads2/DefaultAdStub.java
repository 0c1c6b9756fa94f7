/*
 * Both constructors pass the same Uv.extends_() value to the superclass. The variant argument of
 * the second constructor is not used.
 */
package app.ads2;

public final class DefaultAdStub extends com.google.android.gms.internal.ads.bE implements BuilderBase {
   public DefaultAdStub() {
      super(com.google.android.gms.internal.ads.Uv.extends_());
   }

   public DefaultAdStub(int variant) {
      super(com.google.android.gms.internal.ads.Uv.extends_());
   }
}
