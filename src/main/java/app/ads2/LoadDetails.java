package app.ads2;

/**
 * Describes one load task, passed along with its LoadData to load event listeners; the listeners
 * in this app only forward it.
 */
public final class LoadDetails {
}
