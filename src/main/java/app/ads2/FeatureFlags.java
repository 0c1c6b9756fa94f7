/*
 * Holds three boolean flags, each created by FlagValue.ofBoolean from a string key with false as
 * its second argument.
 */
package app.ads2;

public final class FeatureFlags {
    public static final FlagValue FORCE_DYNAMITE_LOADING = FlagValue.ofBoolean("gad:force_dynamite_loading_enabled", false);
    public static final FlagValue FORCE_LOCAL_LOADING = FlagValue.ofBoolean("gad:force_local_loading_enabled", false);
    public static final FlagValue SDK_CSI_WRITE_TO_FILE = FlagValue.ofBoolean("gads:sdk_csi_write_to_file", false);
}
