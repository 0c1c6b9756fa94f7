/*
 * Builds a fixed work configuration. It creates two thread pools from the sizing helper, passing
 * false to one pool's thread factory and true to the other's. It also creates fresh LoadCallback,
 * MapValue and TaskRunner instances and sets three constant limits.
 */
package androidx.work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import workimpl.LoadCallback;
import workimpl.MapValue;
import workimpl.WorkDefaults;

public final class fK {

    public final ExecutorService do__2;
    public final ExecutorService if__2;
    public final LoadCallback for_;
    public final MapValue new_;
    public final worktasks.TaskRunner try_;
    public final int case_;
    public final int else_;
    public final int goto_;

    public fK(fK_2 builder) {
        this.do__2 = do__2(false);
        this.if__2 = do__2(true);
        int level = WorkDefaults.level;

        this.for_ = new LoadCallback();
        this.new_ = new MapValue();
        this.try_ = new worktasks.TaskRunner();

        this.case_ = 4;
        this.else_ = 0x7fffffff;
        this.goto_ = 20;
    }

    public static ExecutorService do__2(boolean isBlocking) {
        int cores = Runtime.getRuntime().availableProcessors();
        // Pool size is the core count minus one, capped at 4 and floored at 2: 8 cores gives
        // min(7,4)=4, while 2 cores gives min(1,4)=1, raised to 2.
        return Executors.newFixedThreadPool(
                Math.max(2, Math.min(cores - 1, 4)),
                new workimpl.WorkThreadFactory(isBlocking)
        );
    }

    public interface zN {
        fK do__2();
    }

    public static final class fK_2 {
    }
}
