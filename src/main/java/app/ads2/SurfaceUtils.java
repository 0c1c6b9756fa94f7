/*
 * Sets a surface's frame rate, logging rather than throwing on IllegalStateException.
 */
package app.ads2;

import android.view.Surface;

public final class SurfaceUtils {

  public static void setFrameRate(Surface surface, float frameRate) {
    try {
      // A zero rate uses compatibility 0; any other rate uses 1.
      surface.setFrameRate(frameRate, frameRate == 0 ? 0 : 1);
    } catch (IllegalStateException e) {
      MediaLogger.logException("Failed to call Surface.setFrameRate", e);
    }
  }
}
