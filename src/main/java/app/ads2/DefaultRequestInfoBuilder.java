/*
 * Subclass of bE that passes Ck.extends_() to its superclass; both constructors behave alike, and
 * the int argument is ignored.
 */
package app.ads2;

public final class DefaultRequestInfoBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
  public DefaultRequestInfoBuilder() {
    super(com.google.android.gms.internal.ads.Ck.extends_());
  }

  public DefaultRequestInfoBuilder(int ignored) {
    super(com.google.android.gms.internal.ads.Ck.extends_());
  }
}
