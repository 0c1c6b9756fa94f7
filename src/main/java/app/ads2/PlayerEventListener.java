/*
 * Callback set for media player changes, from playback and loading state to tracks, cues, volume
 * and surface size. Each kind of change has its own method, and an implementation must provide all
 * of them, because none has a default body.
 */
package app.ads2;

public interface PlayerEventListener
{
    void onMediaItem(MediaItemData mediaItem);

    void onRepeatMode(MediaMetadataInfo mediaMetadata, int reason);

    void onPlayStateChanged(int state, boolean value);

    void onAudioAttributes(PlaybackParameters playbackParameters);

    void onTracksChanged(FlagSet tracksInfo);

    void onVolumeChanged(float volume);

    void onPositionDiscontinuity(int reason, CacheKey2 oldPosition, CacheKey2 newPosition);

    void onPlaybackParameters(KeyWrapper playbackParameters);

    void onLoadingChanged(boolean isLoading);

    void onPlaybackState(int state);

    void onShuffleModeChanged(boolean shuffleModeEnabled);

    void onSeekProcessed(int position);

    void onMetadata(PlaybackException error);

    void onVideoSize(GridPosition trackGroups);

    void onPlayWhenReadyChanged(int reason, boolean state);

    void onSurfaceSize(int width, int height);

    void onCues(CueList cues);

    void onRenderedFirstFrame(int value);
    
    void onTimelineChanged(PlaybackException error);

    void onIsPlayingChanged(boolean isPlaying);

    /**
     * Both deprecated methods remain abstract, so every implementation must still provide them
     * alongside the newer state callbacks.
     */
    @Deprecated
    void onDeprecatedState(int repeatMode, boolean shuffleModeEnabled);

    @Deprecated
    void onDeprecatedEvent();
}
