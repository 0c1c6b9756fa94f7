package app.ads2;

import java.util.concurrent.Executor;

import app.util.Clock;

/**
 * What ExecutorProvider4 builds on each get(): the executor the request work runs on, the request
 * context (the Context and the cache request) and the clock that times it.
 */
public final class RequestRunner {
    public final Executor executor;
    public final RequestContext requestContext;
    public final Clock clock;

    public RequestRunner(Executor executor, RequestContext requestContext, Clock clock) {
        this.executor = executor;
        this.requestContext = requestContext;
        this.clock = clock;
    }
}
