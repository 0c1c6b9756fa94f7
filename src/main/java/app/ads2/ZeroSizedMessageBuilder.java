package app.ads2;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.wW;

/** Builder that starts from the default instance of {@link wW} or {@link Mb}. */
public final class ZeroSizedMessageBuilder extends bE implements BuilderBase {

  public ZeroSizedMessageBuilder() {
    super(wW.default_());
  }

  /**
   * The int value is not read. Choosing this overload alone starts from Mb's default instead of
   * wW's.
   */
  public ZeroSizedMessageBuilder(int ignored) {
    super(Mb.default_());
  }
}
