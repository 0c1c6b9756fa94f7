/*
 * Abstract AdLoaderFactory whose subclasses build an AdInstance from request signals and view
 * render info.
 */
package app.ads2;

public abstract class AdFactory implements AdLoaderFactory {
    public abstract AdInstance createAd(AdRequestSignals adRequestSignals, ViewRenderInfo viewRenderInfo);
}
