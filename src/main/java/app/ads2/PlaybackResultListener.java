/*
 * Takes the code and value of a playback result, and may refuse it by throwing PlaybackException.
 */
package app.ads2;

public interface PlaybackResultListener {
   void onResult(int code, Object value) throws PlaybackException;
}
