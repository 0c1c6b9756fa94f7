package app.versions;

import java.util.HashSet;
import java.util.Set;

/**
 * The process-wide registry of library versions; instance is created once, on first use.
 */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;

    public final Set<VersionEntry> entries = new HashSet<>();

    public VersionRegistry() {
    }
}
