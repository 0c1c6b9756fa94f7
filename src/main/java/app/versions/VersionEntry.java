package app.versions;

/**
 * One library version, as collected by a VersionPublisher.
 */
public interface VersionEntry {
}
