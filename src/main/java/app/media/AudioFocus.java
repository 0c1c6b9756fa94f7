/*
 * Releases audio focus held under the given AudioFocusRequest; the int result of
 * abandonAudioFocusRequest is discarded, so callers cannot tell whether it succeeded.
 */
package app.media;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocus {
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }
}
