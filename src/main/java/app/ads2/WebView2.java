package app.ads2;

/**
 * The JS engine's web view as the ad code drives it: listeners register on it, a bridge to it is
 * opened per session (zzj), and it can report readiness, reload its page and refresh.
 */
public interface WebView2 extends EventListenerRegistry {
    EventBridge zzj();

    boolean isReady();

    void reload();

    void refresh();
}
