package app.ads2;

/**
 * Declares no members.
 */
public interface Marker {
}
