package app.ads2;

import android.app.Activity;

import java.util.Map;

/**
 * What a VideoPlayerView needs from the ad page that hosts it: the activity whose window keeps the
 * screen on (zzk), the page's player settings (zzm), tick record (zzn), SDK version info (zzp),
 * placement id and video options, and the channel its "onVideoEvent" maps go out on. Event
 * extends it; the short names forward to the page's named members.
 */
public interface VideoHost {

    Activity getActivity();

    LinkedRecord getLinkedRecord();

    void sendEvent(String name, Map map);

    /** The player settings of the page; zza is the player config the request carried. */
    Settings zzm();

    /** The SDK version info the page was made with. */
    SignalSettings getVersionInfo();

    String getPlacementId();

    VideoOptions getVideoOptions();

    default Activity zzk() {
        return getActivity();
    }

    default SignalSettings zzp() {
        return getVersionInfo();
    }

    default LinkedRecord zzn() {
        return getLinkedRecord();
    }

    /** A video event goes out as the page's named event with its map. */
    default void dispatchEvent(String name, Map data) {
        sendEvent(name, data);
    }

    /** The player settings a page was created with. */
    final class Settings {
        public final PlayerConfig zza;

        public Settings(PlayerConfig zza) {
            this.zza = zza;
        }
    }

    /** The page's video options; isEnabled is the flag the default player gets as its second switch. */
    final class VideoOptions {
        public final boolean enabled;

        public VideoOptions(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
