/*
 * A no-argument adapter whose only work is passing OZ.default_() to its superclass.
 */
package app.ads2;

public final class DefaultAdapter extends com.google.android.gms.internal.ads.bE implements BuilderBase {
  public DefaultAdapter() {
    super(com.google.android.gms.internal.ads.OZ.default_());
  }
}
