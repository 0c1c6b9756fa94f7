/*
 * Builds one shared TU message at class load: the builder from TU.l() is prepared with break_,
 * given "E" through TU.Y, then finished by goto_.
 */
package app.ads2;

/** A class storing some globally relevant constants */
public final class ProtoConstants {
  public static final com.google.android.gms.internal.ads.TU EMPTY_MESSAGE;

  static {
    com.google.android.gms.internal.ads.bE builder = com.google.android.gms.internal.ads.TU.l();
    builder.break_();
    com.google.android.gms.internal.ads.TU.Y(
        (com.google.android.gms.internal.ads.TU) builder.native_, "E");
    EMPTY_MESSAGE = (com.google.android.gms.internal.ads.TU) builder.goto_();
  }
}
