package app.ads2;

/**
 * Provides a request graph's AdObject: the one its AdRequestSignals were built with. Every call
 * reads it again from the signals and fails when there is none; the graphs call it under several
 * names (getAdObject, get, provide, provideAdObject, compute, getSettings, build, initialize).
 */
public final class GotoTable implements InstanceFactory, Supplier {
    public final AdRequestSignals signals;

    public GotoTable(AdRequestSignals signals) {
        this.signals = signals;
    }

    public final AdObject getAdObject() {
        AdObject adObject = (AdObject) this.signals.adObject;
        Checks.checkNotNull(adObject);
        return adObject;
    }

    @Override
    public final AdObject get() {
        return getAdObject();
    }

    public final AdObject provide() {
        return getAdObject();
    }

    public final AdObject provideAdObject() {
        return getAdObject();
    }

    public final AdObject compute() {
        return getAdObject();
    }

    public final AdObject getSettings() {
        return getAdObject();
    }

    public final AdObject build() {
        return getAdObject();
    }

    public final AdObject initialize() {
        return getAdObject();
    }
}
