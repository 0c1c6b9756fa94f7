/*
 * Declares two boolean flags under gads:debug_logging_feature keys, each defaulting to false and
 * built once when the class loads.
 */
package app.ads2;

public final class DebugLogFlags {
    // 全局调试日志开关
    public static final FlagValue debugLoggingFeature =
        FlagValue.ofBoolean("gads:debug_logging_feature:enable", false);

    // WebView 拦截开关
    public static final FlagValue interceptWebViewFeature =
        FlagValue.ofBoolean("gads:debug_logging_feature:intercept_web_view", false);
}
