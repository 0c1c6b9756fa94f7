/*
 * Holds the boolean flag stored under the key "gads:log:verbose_enabled", which is off by default.
 */
package app.ads2;

public final class VerboseLoggingFlag {
    public static final FlagValue FLAG = FlagValue.ofBoolean("gads:log:verbose_enabled", false);
}
