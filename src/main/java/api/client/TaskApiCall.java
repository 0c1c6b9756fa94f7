package api.client;

import com.google.android.gms.tasks.TaskCompletionSource;
import common.Feature;

/**
 * An API call that utilizes TaskCompletionSource to help determine the results.
 *
 *
 * @param <A> the type of the client
 * @param <ResultT> the type of the result
 */
public abstract class TaskApiCall<A, ResultT>{
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureVersion;

    public TaskApiCall(Feature[] features, boolean autoResolve, int version) {
        this.features = features;
        // With no features there is nothing to resolve, so a null array forces autoResolve off
        // whatever was requested.
        this.autoResolve = (features != null) && autoResolve;
        this.featureVersion = version;
    }

    /**
     * A builder for {@link TaskApiCall}.
     *
     * @param <A> the type of the client
     * @param <ResultT> the type of the result
     */
    public static final class Builder<A, ResultT> {
        public RemoteCall<A, TaskCompletionSource<ResultT>> method;
        public Feature[] features;
        /**
         * Builder defaults are auto-resolve on and feature version 0.
         */
        public boolean autoResolve = true;
        public int version = 0;
    }
}
