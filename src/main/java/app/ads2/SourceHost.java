package app.ads2;

/**
 * The player a legacy-player MediaSource is prepared for.
 */
public interface SourceHost {
}
