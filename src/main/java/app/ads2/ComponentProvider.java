/*
 * Exposes four shared components, each through its own getter.
 */
package app.ads2;

public interface ComponentProvider {
    AdLoader5 getCore();
    DelegateAttachable getRequestManager();
    AdAdapterConfig getEventBus();
    RequestBatcher getConfig();
}
