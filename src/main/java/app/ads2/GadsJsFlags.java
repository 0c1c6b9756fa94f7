/*
 * Named feature flags: booleans for the mf flag and for persisting the ars, as and scar flags,
 * plus a long update interval.
 */
package app.ads2;

public final class GadsJsFlags {
    public static final FlagValue MF_FLAG = FlagValue.ofBoolean("gads:js_flags:mf", false);
    public static final FlagValue PERSIST_ARS = FlagValue.ofBoolean("gads:persist_js_flag:ars", true);
    public static final FlagValue PERSIST_AS = FlagValue.ofBoolean("gads:persist_js_flag:as", true);
    public static final FlagValue PERSIST_SCAR = FlagValue.ofBoolean("gads:persist_js_flag:scar", false);
    /**
     * 43200000 ms is 12 hours; the long factory takes the default before the key.
     */
    public static final FlagValue UPDATE_INTERVAL = FlagValue.ofLong(43200000L, "gads:js_flags:update_interval");
}
