/*
 * Maps each registered object to the executor it is notified on, then runs a consumer against
 * every object on that object's own executor. Objects come from the constructor's set of
 * ExecutorPairs or from later register and put calls. Registration and notification all
 * synchronize on the instance, in line with the GuardedBy annotation on the map.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class ExecutorRegistry {
    @GuardedBy("this")
    public final HashMap<Object, Executor> executors = new HashMap<>();

    public ExecutorRegistry(Set<ExecutorPair> executorPairs) {
        // The constructor takes the same lock as later calls and adds each pair through register.
        synchronized (this) {
            for (ExecutorPair executorPair : executorPairs) {
                register(executorPair);
            }
        }
    }

    public final synchronized void register(ExecutorPair executorPair) {
        put(executorPair.value, executorPair.executor);
    }

    /**
     * 将 Listener 添加到注册表，暂不执行进 Executor
     */
    public final synchronized void put(Object listener, Executor executor) {
        // Keys are matched by HashMap equality, so putting the same object again replaces its
        // executor, and notifyAll reaches it once.
        executors.put(listener, executor);
    }

    /**
     * 对每个已注册的对象，在其 Executor 上执行 consumer
     */
    public final synchronized void notifyAll(ThrowingConsumer consumer) {
        for (final Map.Entry<Object, Executor> entry : executors.entrySet()) {
            Object listener = entry.getKey();
            Executor executor = entry.getValue();
            // Each entry becomes a Listener2 that pairs the consumer with the object. It is handed
            // to that entry's executor, and an executor that runs tasks inline runs the consumer
            // while this lock is still held.
            Listener2 listener2 = new Listener2(consumer, listener);
            executor.execute(listener2);
        }
    }
}
