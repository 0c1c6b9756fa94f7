/*
 * Forwards app events to the owner's scheduler as ErrorEventTask runs. An event with no app id is
 * dropped after an error is logged, when a manager exists. The owner must be a Checks instance,
 * because onEvent casts it. The class also offers a static MD5 hex helper.
 */
package app.measurement2;

import android.os.Bundle;
import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Event dispatcher implementation for measurement events
 *
 */
public final class AppEventDispatcher implements AppEventListener {

  public final Object owner;
  /**
   * Tries the helper call first and computes MD5 here only if that call throws, writing each byte
   * as two lowercase hex digits, so 0x0A becomes "0a". If both fail, the initial empty string is
   * returned.
   */
  public static String md5Hex(String str) {
    String sign = "";
    try {
      sign = com.ironsource.sdk.utils.c_2.a(str);
    } catch (Exception ex) {
      ex.printStackTrace();
      try {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        md5.update(str.getBytes());
        byte[] m = md5.digest();
        StringBuilder sb = new StringBuilder();
        for (byte b : m) {
          String s = Integer.toHexString(b & 0xFF);
          if (s.length() < 2) s = "0" + s;
          sb.append(s);
        }
        return  sb.toString();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return sign;
  }

  public AppEventDispatcher(Object owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(String appId, Bundle bundle) {
    if (TextUtils.isEmpty(appId)) {
      ServiceHelper manager = ((Checks) owner).manager;
      if (manager != null) {
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.errorLogger.logWithArg("_err", "AppId not known when logging event");
      }
      return;
    }
    ((Checks) owner).scheduler().post(new ErrorEventTask(this, appId, bundle));
  }

}
