/*
 * Gmsg handler that parses the tx, ty and td parameters as integers and passes them to the
 * receiver's touch listener when the receiver has a raw supplier.
 */
package app.ads2;

import java.util.Map;

/** Gmsg handler that forwards touch parameters. */
public final class TouchGmsgHandler implements GmsgHandler {

  public static final TouchGmsgHandler INSTANCE = new TouchGmsgHandler();

  @Override
  public final void populate(Object obj, Map map) {
    GmsgReceiver receiver = (GmsgReceiver) obj;
    OverlayCloseHandler overlayCloseHandler = GmsgHandlers.clickHandler;
    String str = (String) map.get("tx");
    String str2 = (String) map.get("ty");
    String str3 = (String) map.get("td");
    try {
      // A missing or non-numeric parameter makes parseInt throw NumberFormatException, so the
      // touch is dropped with a warning; for example, tx "12", ty "40" and td "0" give onTouch(12,
      // 40, 0).
      int parseInt = Integer.parseInt(str);
      int parseInt2 = Integer.parseInt(str2);
      int parseInt3 = Integer.parseInt(str3);
      RawSupplier touchSupplier = receiver.getRawSupplier();
      if (touchSupplier != null) {
        touchSupplier.touchListener.onTouch(parseInt, parseInt2, parseInt3);
      }
    } catch (NumberFormatException unused) {
      AdLogger.logWarnLong("Could not parse touch parameters from gmsg.");
    }
  }
}
