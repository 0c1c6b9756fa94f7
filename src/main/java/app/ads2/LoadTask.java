/*
 * Runnable that, when run, passes the stored event, ad object and callback to
 * AdapterLoader.loadAdSafely.
 */
package app.ads2;

public final class LoadTask implements Runnable {

    public final RequestBundle2 owner;
    public final TimedEvent input;
    public final AdObject output;
    public final AdEnvelope callback;

    public LoadTask(final RequestBundle2 owner, final TimedEvent request, final AdObject parcelable, final AdEnvelope callback) {
        this.owner = owner;
        this.input = request;
        this.output = parcelable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final AdLoadManager adLoader = owner.adSettings;
        AdapterLoader.loadAdSafely(input, output, callback);
    }
}
