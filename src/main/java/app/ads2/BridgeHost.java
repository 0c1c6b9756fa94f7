package app.ads2;

/** The JS engine host that a new session attaches a web view's event bridge to. */
public interface BridgeHost {
    void zzd(EventBridge eventBridge);
}
