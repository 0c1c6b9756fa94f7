package app.ads2;

/** The playback (live) configuration of a media entry; the default one sets nothing. */
public final class PlaybackConfig {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PlaybackConfig;
    }

    @Override
    public final int hashCode() {
        return PlaybackConfig.class.hashCode();
    }
}
