/*
 * A Callable that runs a query with three strings against the manager's connection and returns the
 * connection's result unchanged.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class CallableQuery implements Callable {
    public final AppServiceHost owner;
    public final String packageName;
    public final String eventName;
    public final String queryOrigin;

    public CallableQuery(final AppServiceHost ownerHost, final String s, final String s2, final String s3) {
        super();
        this.owner = ownerHost;
        this.packageName = s;
        this.eventName = s2;
        this.queryOrigin = s3;
    }

    @Override
    public final Object call() throws Exception {
        // The operation is begun before the connection is fetched and checked, so the query always
        // runs after beginOperation.
        this.owner.measurementManager.beginOperation();
        final Connection appOrigin = this.owner.measurementManager.connection;
        Checks.requireInitialized(appOrigin);
        final String s = this.queryOrigin;
        return appOrigin.query(this.packageName, this.eventName, s);
    }
}
