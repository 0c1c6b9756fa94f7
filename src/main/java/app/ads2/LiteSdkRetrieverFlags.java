/*
 * Declares three flags, each read by its key: two booleans that default to false and a long that
 * defaults to 0.
 */
package app.ads2;

/**
 * Flags for the lite SDK retriever.
 */
public final class LiteSdkRetrieverFlags {
    public static final FlagValue ENABLE_ADAPTER;
    public static final FlagValue DYNAMITE_VERSION;
    public static final FlagValue ENABLE_VERSION_NUMBER;

    static {
        ENABLE_ADAPTER = FlagValue.ofBoolean("gads:lite_sdk_retriever:adapter:enable", false);
        // ofLong takes the default before the key, the reverse of ofBoolean's argument order.
        DYNAMITE_VERSION = FlagValue.ofLong(0L, "gads:lite_sdk_retriever:dynamite_version");
        ENABLE_VERSION_NUMBER = FlagValue.ofBoolean("gads:lite_sdk_retriever:version_number:enable", false);
    }
}
