package app.ads2;

import android.os.Bundle;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State of one loaded ad as its listeners and deferred tasks see it: the ad's details and extras,
 * the reporter that receives its load and view reports, the view currently showing it, and the
 * keys whose view snapshots have been seen. AdEventListener marks keys and asks for a refresh with
 * the current view; DeferredLoadRunnable reports the load with no view. TaskDispatcher records the
 * publisher when it delivers the ad.
 */
public final class AdInfo2 {

    /** Receives the reports of this ad. view is null for a load report that has no view yet. */
    public interface Reporter {
        void report(View view, String name, String label, String tag, boolean enabled, Bundle extras, int markedKeys);
    }

    /** Names of the ad: its name, its label and its tag. */
    public interface Details {
        String getName();

        String getLabel();

        String getTag();
    }

    /** The view currently showing the ad, with its asset views and its clickable views by key. */
    public interface CurrentView {
        View zzf();

        Map<String, WeakReference<View>> zzl();

        Map<String, WeakReference<View>> zzm();
    }

    public final Reporter reporter;
    public final Details details;
    private final Bundle extras;

    /** Keys whose view has been seen in a round snapshot; the value is always TRUE. */
    public final Map<String, Boolean> flags = new ConcurrentHashMap<>();

    /** The view showing the ad; null until one is attached. */
    public volatile CurrentView current;

    /** Who published the ad and whether that was set from a delivered ad. */
    private String publisher;
    private boolean publisherSet;

    public AdInfo2(Reporter reporter, Details details, Bundle extras) {
        this.reporter = reporter;
        this.details = details;
        this.extras = extras;
    }

    /** A copy of the ad's extras (empty when it has none), so a report cannot change them. */
    public final Bundle getExtras() {
        return this.extras == null ? new Bundle() : new Bundle(this.extras);
    }

    /**
     * Re-reports the ad with the given view (its asset and clickable views come from the same
     * view), along with the number of keys marked in flags.
     */
    public final synchronized void refresh(View view, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, boolean enabled) {
        this.reporter.report(view, this.details.getName(), this.details.getLabel(), this.details.getTag(), enabled, getExtras(), this.flags.size());
    }

    /** Records the publisher named when the ad is delivered. */
    public final synchronized void setPublisher(String publisher, boolean set) {
        this.publisher = publisher;
        this.publisherSet = set;
    }
}
