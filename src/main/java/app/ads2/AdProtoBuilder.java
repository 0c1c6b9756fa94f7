/*
 * Both constructors pass the same Sy.extends_() value to the superclass; the int argument is
 * ignored.
 */
package app.ads2;

public final class AdProtoBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
  public AdProtoBuilder() {
    super(com.google.android.gms.internal.ads.Sy.extends_());
  }

  public AdProtoBuilder(int i) {
    super(com.google.android.gms.internal.ads.Sy.extends_());
  }
}
