package app.ads2;

/** The media item a player moved to, handed to player listeners' onMediaItem. */
public final class MediaItemData {
}
