/*
 * Pairs a value with an int type. The value is declared as Object, yet the constructor accepts
 * only an Rp.
 */
package app.ads2;

public final class TypedValue2 {
  public final Object value;
  public final int type;

  public TypedValue2(com.google.android.gms.internal.ads.Rp value, int type) {
    this.value = value;
    this.type = type;
  }
}
