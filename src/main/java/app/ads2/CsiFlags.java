/*
 * Declares two flag definitions: a string flag for the CSI server address, and a boolean flag
 * keyed gads:enabled_sdk_csi that defaults to false.
 */
package app.ads2;

public final class CsiFlags {
    public static final FlagValue CSI_SERVER_URL = FlagValue.ofString("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
    public static final FlagValue SDK_CSI_ENABLED = FlagValue.ofBoolean("gads:enabled_sdk_csi", false);
}
