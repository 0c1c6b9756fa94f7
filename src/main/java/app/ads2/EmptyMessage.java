/*
 * Subclass of bE whose constructors both pass Ge.finally_() up; the int argument is ignored.
 */
package app.ads2;

public final class EmptyMessage extends com.google.android.gms.internal.ads.bE
    implements BuilderBase {
  public EmptyMessage() {
    super(com.google.android.gms.internal.ads.Ge.finally_());
  }

  public EmptyMessage(int i) {
    super(com.google.android.gms.internal.ads.Ge.finally_());
  }
}
