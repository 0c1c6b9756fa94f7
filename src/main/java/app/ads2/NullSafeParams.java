package app.ads2;

/**
 * The video player's listener as its holders keep it (VideoPlayerView is the one kind); callers
 * cast it back to VideoPlayerView to send events or update the frame.
 */
public interface NullSafeParams {
}
