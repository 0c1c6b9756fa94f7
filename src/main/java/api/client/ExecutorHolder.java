/*
 * Holds one shared executor with two threads named from "GAC_Executor" and an unbounded queue, so
 * extra tasks wait rather than being rejected.
 */
package api.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import concurrent.ThreadFactoryBuilder;

public final class ExecutorHolder {
    public static final ExecutorService executor;

    static {
        ThreadFactoryBuilder factory = new ThreadFactoryBuilder("GAC_Executor");
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        // Lets even the two core threads end after 60 idle seconds; wrapping the pool afterwards
        // stops callers from casting it back to change its settings.
        threadPool.allowCoreThreadTimeOut(true);
        executor = Executors.unconfigurableExecutorService(threadPool);
    }
}
