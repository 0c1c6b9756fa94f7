/*
 * Dispatches an ad load for a timed event and ad object. canHandle admits only objects whose
 * response metadata carries data. load then runs an AdRequestFunction, holding this dispatcher and
 * both arguments, on the stored executor.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdLoadDispatcher
implements AdLoader3 {
    public final AdFactory settings;
    public final Context context;
    public final Executor executor;
    public final AdRepository repository;

    public AdLoadDispatcher(AdFactory adFactory, Context context, Executor executor, AdRepository adRepository) {
        this.context = context;
        this.settings = adFactory;
        this.executor = executor;
        this.repository = adRepository;
    }

    @Override
    public final boolean canHandle(TimedEvent timedEvent, AdObject adObject) {
        ResponseMeta responseMeta = adObject.responseMeta;
        // Both the metadata and its data must be non-null; if either is missing, the object is
        // rejected.
        return responseMeta != null && responseMeta.data != null;
    }

    @Override
    public final ListenableFuture load(TimedEvent timedEvent, AdObject adObject) {
        // The chain starts from a future that already holds null, so the request function supplies
        // the real result.
        return Tasks2.catchingAsync(Tasks2.wrapNullable(null), new AdRequestFunction(this, timedEvent, adObject), this.executor);
    }
}
