/*
 * Result listener whose onResult executes throw null, so every call throws a NullPointerException.
 */
package app.ads2;

public final class StubCallbackHandler implements MarkerInterface3, PlaybackResultListener {
   @Override
   public final void onResult(int code, Object value) {
      throw null;
   }
}
