/*
 * When run, reports the loader's name, label, tag and extras through its reporter, together with
 * the flag fixed at construction, a null first argument and a trailing 0.
 */
package app.ads2;

public final class DeferredLoadRunnable implements Runnable {
    public final AdInfo2 loader;
    public final boolean enabled;

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.enabled;
        AdInfo2 adInfo2 = this.loader;
        adInfo2.reporter.report(null, adInfo2.details.getName(), adInfo2.details.getLabel(), adInfo2.details.getTag(), z, adInfo2.getExtras(), 0);
    }

    public DeferredLoadRunnable(AdInfo2 adInfo2, boolean z) {
        this.loader = adInfo2;
        this.enabled = z;
    }
}
