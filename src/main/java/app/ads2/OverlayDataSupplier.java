/*
 * Supplies the web view of the wrapper's current event, read afresh on each get, or null while no
 * event is set.
 */
package app.ads2;

public final class OverlayDataSupplier implements Supplier {
    public final AdSignalsWrapper source;

    public OverlayDataSupplier(AdSignalsWrapper adSignalsWrapper) {
        this.source = adSignalsWrapper;
    }

    @Override
    public final Object get() {
        Event event = this.source.event;
        if (event == null) {
            return null;
        }
        return event.getWebView();
    }
}
