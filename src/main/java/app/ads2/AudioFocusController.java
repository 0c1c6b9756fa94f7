/*
 * Requests transient audio focus on the music stream while focus is wanted, playback is not paused
 * and the volume is above zero, and abandons it otherwise. Callers set wantsFocus, paused and
 * volume and then call updateFocus; each request, abandon and system focus change runs the
 * listener.
 */
package app.ads2;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusController
    implements AudioManager.OnAudioFocusChangeListener {
  public final AudioManager audioManager;
  public boolean wantsFocus;
  public boolean paused;
  public float volume = 1.0f;
  public boolean hasFocus;
  public final StepAction listener;

  public AudioFocusController(Context context, StepAction listener) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.listener = listener;
  }

  public final void updateFocus() {
    if (wantsFocus && !paused && volume > 0.0f) {
      if (!hasFocus) {
        if (audioManager != null) {
          hasFocus = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
        listener.run();
      }
    } else if (hasFocus) {
      if (audioManager != null) {
        // Focus counts as still held only if the abandon call failed.
        hasFocus = audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
      }
      listener.run();
    }
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    // Gains are positive and every kind of loss is negative, so any loss clears hasFocus.
    hasFocus = focusChange > 0;
    this.listener.run();
  }
}
