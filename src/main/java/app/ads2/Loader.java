/*
 * Holds a single-thread executor with named threads for loading, the last IOException and current
 * task, plus two shared retry actions.
 */
package app.ads2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Loader {
    public static final RetryAction RETRY_SHORT;
    public static final RetryAction RETRY_LONG;
    public final ExecutorService executor;
    public IOException lastException;
    public LoaderTask currentLoader;
    
    static {
	// Both actions get Long.MIN_VALUE + 1 as their second argument and differ only in the first, 2
	// versus 3.
	RETRY_SHORT = new RetryAction(2, -9223372036854775807L);
	RETRY_LONG = new RetryAction(3, -9223372036854775807L);
    }

    public Loader() {
	int i = ConfigConstants.value;
	// With one thread, tasks submitted here run one at a time in submission order.
	this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod"));
    }
}
