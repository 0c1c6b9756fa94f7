/*
 * Static helper that lists the audio output devices an AudioManager reports, passing the
 * outputs-only flag to getDevices.
 */
package app.compat;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioCompat {
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
