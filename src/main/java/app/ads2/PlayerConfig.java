package app.ads2;

/**
 * The player config a page's request carried (VideoHost.Settings.zza). VideoPlayerView reads it
 * only to check that the page has its settings; no caller reads a member of it yet.
 */
public final class PlayerConfig {
}
