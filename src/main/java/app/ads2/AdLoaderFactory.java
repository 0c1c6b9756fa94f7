/*
 * Abstract factory whose subclasses supply the settings, a request loader, a tracker and a
 * renderer for one ad request.
 */
package app.ads2;

public abstract class AdLoaderFactory {
    public abstract AdLoader5 createSettings();
    public abstract AdRequestComponent createLoader(AdRequestSignals adRequestSignals, TaskContext taskContext);
    public abstract AdTracker createTracker();
    public abstract ScreenComponent createRenderer(AdRequestSignals request, AdViewRequest adSize);
}
