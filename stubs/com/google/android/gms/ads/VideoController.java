// Stand-in for Google Mobile Ads' VideoController: the controls of an ad's video; no video plays
// here, so it only stands as the object an ad hands out.
package com.google.android.gms.ads;

public final class VideoController {
    /** Told of the ad video's playback events; each method does nothing unless overridden. */
    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
