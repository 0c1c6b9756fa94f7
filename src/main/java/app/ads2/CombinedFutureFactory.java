/*
 * Supplies result code 47 and a combined future over two immediately completed null futures. The
 * future runs on the default thread pool, with a list combiner built from the same two futures.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

public final class CombinedFutureFactory implements ResultHolder2 {
    public final ListeningExecutor executor;

    public CombinedFutureFactory(Dependencies dependencies) {
        this.executor = dependencies;
    }

    @Override
    public final ListenableFuture getResult() {
        ImmediateFuture first = FutureUtil.immediate(null);
        BooleanFlag flag = AdConstants.EXTRA_SIGNAL_ENABLED;
        if ((Boolean) zzba.zzc().get(flag)) {
            first = FutureUtil.immediate(null);
        }
        ImmediateFuture second = FutureUtil.immediate(null);
        ImmutableSequence futures = Sequences.copyOf(new ListenableFuture[]{first, second});
        RandomAccessList combiner = new RandomAccessList(first, second);
        Dependencies pool = ThreadPools.defaultPool;
        return new CombinedFuture(futures, true, pool, combiner);
    }

    @Override
    public final int getCode() {
        // Code that identifies this result source; SignalsTaskFactory reports 39.
        return 47;
    }
}
