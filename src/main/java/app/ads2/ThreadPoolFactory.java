/*
 * Supplier keyed by kind, building a new object on each get. Kind 0 is a listening executor
 * running one task at a time, kind 1 a new SharedState, kind 2 an SdkVersionInfo from three fixed
 * numbers, and any other kind a random non-negative int as a decimal string.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzay;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolFactory implements Supplier {
    public final int kind;

    public ThreadPoolFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
                // Core and maximum size are both 1 with an unbounded queue, so tasks run one at a
                // time in submission order, and extra tasks wait instead of being rejected.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), defaultThreadFactory);
                // Lets the single thread exit after 60 idle seconds, so an idle pool holds no
                // thread.
                threadPoolExecutor.allowCoreThreadTimeOut(true);
                // The wrapper hides the pool's setters, so callers cannot resize it.
                ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
                // The unconfigurable wrapper is neither scheduled nor listening, so this ends in
                // ForwardingExecutorService.
                ListeningExecutor listeningExecutor = unconfigurableExecutorService instanceof ListeningExecutor ? (ListeningExecutor) unconfigurableExecutorService : unconfigurableExecutorService instanceof ScheduledExecutorService ? new DelegatingScheduledExecutor((ScheduledExecutorService) unconfigurableExecutorService) : new ForwardingExecutorService(unconfigurableExecutorService);
                Checks.checkNotNull(listeningExecutor);
                return listeningExecutor;
            case 1:
                return new SharedState();
            case 2:
                return new SdkVersionInfo(19, 20, 1008);
            default:
                // Masking with Integer.MAX_VALUE clears the sign bit, e.g. -5 (0xFFFFFFFB) becomes
                // 2147483643, so the string never starts with a minus.
                String num = Integer.toString(zzay.zze().nextInt() & Integer.MAX_VALUE);
                Checks.checkNotNull(num);
                return num;
        }
    }
}
