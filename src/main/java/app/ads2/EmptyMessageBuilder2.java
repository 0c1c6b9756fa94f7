package app.ads2;

import com.google.android.gms.internal.ads.bE;
import com.google.android.gms.internal.ads.xJ;

/** Builder that starts from the default instance of {@link xJ}. */
public final class EmptyMessageBuilder2 extends bE implements BuilderBase {

  public EmptyMessageBuilder2() {
    super(xJ.default_());
  }

  /**
   * The int argument is not read. Both constructors start from the same default instance.
   */
  public EmptyMessageBuilder2(int ignored) {
    super(xJ.default_());
  }
}
