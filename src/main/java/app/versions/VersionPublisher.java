package app.versions;

import java.util.Set;

/**
 * Publishes the library versions: those of its component set and those of the shared registry.
 */
public final class VersionPublisher {
    public final Set entries;
    public final VersionRegistry registry;

    public VersionPublisher(Set entries, VersionRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
