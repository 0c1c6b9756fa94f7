/*
 * Multi-role helper whose behaviour depends on the constructor. With a Context, getFile lazily
 * creates and reuses a "volley" folder under the cache directory. With a TaskQueue and a
 * QueuedTask, it acts as a completion callback that clears the queue's current task. On success it
 * also puts that task back at the front of the pending queue. accept does nothing beyond casting
 * to EventListener.
 */
package app.ads2;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

import javax.annotation.ParametersAreNonnullByDefault;

// Shared holder: what the two fields hold depends on the constructor used.
@ParametersAreNonnullByDefault
@Deprecated
public final class VolleyDiskCache implements FileProvider2, ResultCallback2, Consumer {
    public final Object owner;
    public Object cacheFile;

    public VolleyDiskCache(StateHolder stateHolder) {
        this.owner = stateHolder;
        this.cacheFile = new HashMap<>();
    }

    @Override
    public final File getFile() {
        // getFile works only with the Context constructor; the StateHolder constructor stores a
        // HashMap, which fails the cast to File.
        if (((File) this.cacheFile) == null) {
            this.cacheFile = new File(((Context) this.owner).getCacheDir(), "volley");
        }
        return (File) this.cacheFile;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void voidR = (Void) obj;
        // Locks the queue so clearing current, requeueing and scheduling happen as one step.
        synchronized ((TaskQueue) this.owner) {
            ((TaskQueue) this.owner).current = null;
            ((TaskQueue) this.owner).pending.addFirst((QueuedTask) this.cacheFile);
            TaskQueue taskQueue = (TaskQueue) this.owner;
            // The next task is scheduled only in state 1; otherwise the task waits in pending.
            if (taskQueue.state == 1) {
                taskQueue.scheduleNext();
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        synchronized ((TaskQueue) this.owner) {
            ((TaskQueue) this.owner).current = null;
        }
    }

    public VolleyDiskCache(Context context) {
        this.owner = context;
        this.cacheFile = null;
    }

    public VolleyDiskCache(TaskQueue taskQueue, QueuedTask queuedTask) {
        this.owner = taskQueue;
        this.cacheFile = queuedTask;
    }

    public VolleyDiskCache(CacheKey5 cacheKey, PlaybackSettings playbackSettings) {
        this.cacheFile = cacheKey;
        this.owner = playbackSettings;
    }

    @Override
    public final void accept(Object obj) {
        EventListener eventListener = (EventListener) obj;
    }
}
