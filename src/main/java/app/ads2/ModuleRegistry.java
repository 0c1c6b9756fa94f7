/*
 * Records module names under a class-level lock; each new name is appended once to a
 * comma-separated string that starts with media3.common.
 */
package app.ads2;

import java.util.HashSet;

public final class ModuleRegistry {
    public static final HashSet moduleSet = new HashSet();
    public static String moduleNames = "media3.common";

    public static synchronized void registerModule(String module) {
        if (moduleSet.add(module)) {
            moduleNames = moduleNames + ", " + module;
        }
    }
}
