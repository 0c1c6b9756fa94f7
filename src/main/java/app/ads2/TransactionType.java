package app.ads2;

/**
 * The stages of an ad request pipeline that are timed and reported: signals, URL building, the
 * HTTP exchange, rendering and the adapter load handshakes.
 */
public enum TransactionType {
    SIGNALS,
    GMS_SIGNALS,
    BUILD_URL,
    PREPARE_HTTP_REQUEST,
    HTTP,
    PROXY,
    PRE_PROCESS,
    SERVER_TRANSACTION,
    RENDERER,
    CUSTOM_RENDER_SYN,
    CUSTOM_RENDER_ACK,
    ADAPTER_LOAD_AD_SYN,
    ADAPTER_LOAD_AD_ACK,
    ADAPTER_WRAP_ADAPTER,
    PRELOADED_LOADER,
    NOTIFY_CACHE_HIT,
    WEBVIEW_COOKIE
}
