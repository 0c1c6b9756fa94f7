package app.ads2;

/** The metadata of the current media (title, artist, artwork), handed to player listeners. */
public final class MediaMetadataInfo {
}
