/*
 * Failure handler that, given an AdLoadException, starts a fresh fetch of the stored request. It
 * attaches the stored mapper as an asynchronous catch on that fetch, run on the clock source's
 * task executor. The incoming value is only cast, so any other type throws ClassCastException.
 */
package app.ads2;

public final class ChainedFutureMapper implements ThrowingFunction {
    public final ClockSource2 clockSource;
    public final ThrowingFunction mapper;
    public final RequestFetcher builder;
    public final AdRequestParcel bundle;

    public ChainedFutureMapper(ClockSource2 clockSource2, RequestFetcher requestFetcher, AdRequestParcel adRequestParcel, ThrowingFunction throwingFunction) {
        clockSource = clockSource2;
        builder = requestFetcher;
        bundle = adRequestParcel;
        mapper = throwingFunction;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        AdLoadException result = (AdLoadException) obj;
        ClockSource2 source = clockSource;
        source.getClass();
        ListenableFuture fetched = builder.fetch(bundle);
        ListeningExecutor jobScheduler = source.taskExecutor;
        return Tasks2.catchingAsync(fetched, mapper, jobScheduler);
    }
}
