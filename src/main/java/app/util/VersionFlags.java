package app.util;

/**
 * Device facts worked out once: whether the device is a car (automotive), null until checked.
 */
public final class VersionFlags {
    public static Boolean automotive;

    private VersionFlags() {
    }
}
